/*
 * Exposes QUALITY, a block-state property over EnumQuality; the property's value names come from
 * func_176610_l, the lowercase constant name.
 */
package nmd.primal.core.api.interfaces.types;

import java.util.Locale;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

/**
 * A block or item that comes in five qualities, in metadata order.
 */
public interface IQuality {

	PropertyEnum<EnumQuality> QUALITY = PropertyEnum.func_177709_a("quality", EnumQuality.class);

	enum EnumQuality implements IStringSerializable {
		POOR,
		FAIR,
		GOOD,
		HIGH,
		PURE;

		/**
		 * Metadata is the ordinal, POOR 0 through PURE 4, so reordering constants remaps existing
		 * metadata.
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
