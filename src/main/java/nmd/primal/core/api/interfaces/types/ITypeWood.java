package nmd.primal.core.api.interfaces.types;

import java.util.Locale;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * A block that comes in the ten wood types, in metadata order; the type is kept in TYPE
 * (or in the tile, see ITypeNBT) and named by its lowercase name, e.g. "corypha".
 */
public interface ITypeWood {

	PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

	/** ore dictionary names of the planks, indexed by wood metadata */
	String[] names_plank = {
			"plankOak",
			"plankSpruce",
			"plankBirch",
			"plankJungle",
			"plankAcacia",
			"plankDarkOak",
			"plankIronwood",
			"plankYew",
			"plankLacquer",
			"plankCorypha"
	};

	/** ore dictionary names of the slabs, indexed by wood metadata */
	String[] names_slab = {
			"slabOak",
			"slabSpruce",
			"slabBirch",
			"slabJungle",
			"slabAcacia",
			"slabDarkOak",
			"slabIronwood",
			"slabYew",
			"slabLacquer",
			"slabCorypha"
	};

	/** ore dictionary names of the thin slabs, indexed by wood metadata */
	String[] names_thin = {
			"thinOak",
			"thinSpruce",
			"thinBirch",
			"thinJungle",
			"thinAcacia",
			"thinDarkOak",
			"thinIronwood",
			"thinYew",
			"thinLacquer",
			"thinCorypha"
	};

	/** ore dictionary names of the slats, indexed by wood metadata */
	String[] names_slat = {
			"slatOak",
			"slatSpruce",
			"slatBirch",
			"slatJungle",
			"slatAcacia",
			"slatDarkOak",
			"slatIronwood",
			"slatYew",
			"slatLacquer",
			"slatCorypha"
	};

	/** Wooden blocks break and burn like vanilla planks, whatever their type. */
	default float getTypeHardness(IBlockAccess world, BlockPos pos, IBlockState state) {
		return 2.0F;
	}

	default float getTypeResistance(IBlockAccess world, BlockPos pos, IBlockState state) {
		return 3.0F;
	}

	default int getTypeFlammability(IBlockAccess world, BlockPos pos, IBlockState state) {
		return 20;
	}

	default int getTypeEncouragement(IBlockAccess world, BlockPos pos, IBlockState state) {
		return 5;
	}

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

		public int getMetadata() {
			return this.ordinal();
		}

		public String toString() {
			return this.func_176610_l();
		}

		public String func_176610_l() {
			return this.name().toLowerCase(Locale.ROOT);
		}

		/** Out-of-range values give the first type. */
		public static EnumType byMetadata(int meta) {
			return meta >= 0 && meta < values().length ? values()[meta] : values()[0];
		}

		/** Unknown names give the first type. */
		public static EnumType byName(String name) {
			for (EnumType type : values()) {
				if (type.func_176610_l().equals(name)) {
					return type;
				}
			}
			return values()[0];
		}
	}
}
