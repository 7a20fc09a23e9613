/*
 * Exposes TYPE over three special stones, each named by its lowercase constant, e.g.
 * PORPHYRY_STONE gives "porphyry_stone".
 */
package nmd.primal.core.api.interfaces.types;

import java.util.Locale;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

/**
 * A block made in one of the special stones, in metadata order.
 */
public interface ITypeSpecialStone {

	PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

	enum EnumType implements IStringSerializable {
		NIGHT_STONE,
		PORPHYRY_STONE,
		DESICCATED_STONE;

		/**
		 * Metadata is the ordinal: NIGHT_STONE 0, PORPHYRY_STONE 1, DESICCATED_STONE 2.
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
