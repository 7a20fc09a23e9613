package nmd.primal.core.api.enums;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

/**
 * The two vanilla fluids a block can sit in, in metadata order: 0 water, 1 lava.
 */
public enum EnumBasicFluid implements IStringSerializable {
	WATER,
	LAVA;

	public int getMetadata() {
		return this.ordinal();
	}

	public String toString() {
		return this.func_176610_l();
	}

	public String func_176610_l() {
		return this.name().toLowerCase(Locale.ROOT);
	}

	/** Out-of-range values give WATER. */
	public static EnumBasicFluid byMetadata(int meta) {
		return meta >= 0 && meta < values().length ? values()[meta] : WATER;
	}
}
