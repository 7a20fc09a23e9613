package nmd.primal.core.api.interfaces.types;

import java.util.Locale;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

/**
 * A stone block that comes in the brick variants, in metadata order. NORMAL, STACKED, BRICK
 * and SMOOTH each craft into the variant with the next metadata.
 */
public interface ITypeBrick {

	PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

	enum EnumType implements IStringSerializable {
		NORMAL,
		STACKED,
		BRICK,
		COBBLED,
		SMOOTH,
		CARVED,
		FACE,
		PILLAR;

		public int getMetadata() {
			return this.ordinal();
		}

		public String toString() {
			return this.func_176610_l();
		}

		public String func_176610_l() {
			return this.name().toLowerCase(Locale.ROOT);
		}
	}
}
