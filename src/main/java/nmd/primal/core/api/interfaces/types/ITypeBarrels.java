/*
 * Exposes TYPE, a block-state property over the barrel wood types; each type's name is its
 * lowercase constant, e.g. DARK_OAK gives "dark_oak".
 */
package nmd.primal.core.api.interfaces.types;

import java.util.Locale;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

/**
 * A barrel block typed by wood; the metadata lines up with ITypeWood's.
 */
public interface ITypeBarrels {

	PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

	enum EnumType implements IStringSerializable {
		OAK,
		SPRUCE,
		BIRCH,
		JUNGLE,
		ACACIA,
		DARK_OAK,
		IRONWOOD,
		YEW,
		LACQUER,
		CORYPHA;

		/**
		 * Metadata is the ordinal, OAK 0 through CORYPHA 9, the same order as ITypeWood.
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
