package nmd.primal.core.api.interfaces.types;

import java.util.Locale;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.IStringSerializable;

/**
 * A log block in every tree type, vanilla and the mod's own, in metadata order.
 */
public interface ITypeLogsAll {

	PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

	/** ore dictionary names of the split logs, indexed by metadata */
	String[] names_split = {
			"splitOak",
			"splitSpruce",
			"splitBirch",
			"splitJungle",
			"splitAcacia",
			"splitDarkOak",
			"splitIronwood",
			"splitYew"
	};

	enum EnumType implements IStringSerializable {
		OAK,
		SPRUCE,
		BIRCH,
		JUNGLE,
		ACACIA,
		DARK_OAK,
		IRONWOOD,
		YEW;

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
