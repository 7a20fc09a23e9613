/*
 * Exposes TYPE, a block-state property over the stone types; serialized names are the lowercase
 * constants, so ERODED_END_STONE becomes "eroded_end_stone".
 */
package nmd.primal.core.api.interfaces.types;

import java.util.Locale;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

/**
 * A block made in one of the sixteen stones, in metadata order.
 */
public interface ITypeStone {

	PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

	enum EnumType implements IStringSerializable {
		COMMON_STONE,
		SARSEN_STONE,
		BLUE_STONE,
		ORTHO_STONE,
		SCHIST_GREEN_STONE,
		SCHIST_BLUE_STONE,
		SCORIA_STONE,
		PURPURITE_STONE,
		FERRO_STONE,
		CARBONATE_STONE,
		NETHER_STONE,
		ERODED_END_STONE,
		SOUL_STONE,
		MUD_DRIED,
		TERRACOTTA,
		CINISCOTTA;

		/**
		 * Metadata is the ordinal, COMMON_STONE 0 through CINISCOTTA 15, which uses every value a
		 * four-bit meta can hold, leaving no room for another type.
		 */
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
