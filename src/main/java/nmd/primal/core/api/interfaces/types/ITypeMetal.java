/*
 * Exposes TYPE, a block-state property over fifteen metals named by their lowercase constants,
 * e.g. CRUDE_IRON gives "crude_iron".
 */
package nmd.primal.core.api.interfaces.types;

import java.util.Locale;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

/**
 * A metal block, one metadata per metal.
 */
public interface ITypeMetal {

	PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

	enum EnumType implements IStringSerializable {
		CRUDE_IRON,
		WOOTZ,
		TAMAHAGANE,
		SHIBUICHI,
		ADAMANT,
		BRASS,
		BRONZE,
		COPPER,
		LEAD,
		SILVER,
		TIN,
		ZINC,
		ALUMINUM,
		PLATINUM,
		NICKEL;

		/**
		 * Metadata is the ordinal, CRUDE_IRON 0 through NICKEL 14, which fits within a block's
		 * sixteen meta values.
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
