package nmd.primal.core.api.interfaces.types;

import java.util.Locale;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * A block made in one of the mud types, in metadata order.
 */
public interface ITypeMud {

	PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

	/** Mud blocks break and resist like vanilla hardened clay, whatever their type. */
	default float getTypeHardness(IBlockAccess world, BlockPos pos, IBlockState state) {
		return 1.25F;
	}

	default float getTypeResistance(IBlockAccess world, BlockPos pos, IBlockState state) {
		return 4.2F;
	}

	enum EnumType implements IStringSerializable {
		MUD,
		TERRA,
		CINIS;

		public int getMetadata() {
			return this.ordinal();
		}

		public String toString() {
			return this.func_176610_l();
		}

		public String func_176610_l() {
			return this.name().toLowerCase(Locale.ROOT);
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
