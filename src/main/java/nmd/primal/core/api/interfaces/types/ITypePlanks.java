/*
 * Exposes TYPE over four plank woods, each named by its lowercase constant, such as "lacquer".
 */
package nmd.primal.core.api.interfaces.types;

import java.util.Locale;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

/**
 * A plank-based block of the mod's own woods, in metadata order.
 */
public interface ITypePlanks {

	PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

	enum EnumType implements IStringSerializable {
		IRONWOOD,
		CORYPHA,
		LACQUER,
		YEW;

		/**
		 * Metadata is the ordinal, IRONWOOD 0, CORYPHA 1, LACQUER 2, YEW 3, an order unlike
		 * ITypeWood's, so the two metas don't convert directly.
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
