package nmd.primal.core.common.blocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

import nmd.primal.core.api.interfaces.types.ITypeBrick;
import nmd.primal.core.api.interfaces.types.ITypeLogs;
import nmd.primal.core.api.interfaces.types.ITypeLogsAll;

/**
 * A plain block whose metadata is its type (the TYPE of its ITypeX interface): one state, one item
 * and one drop per type.
 */
public abstract class TypedBlock extends PrimalBlock {

	public TypedBlock(Material material) {
		super(material);
	}

	/** The TYPE property; read while the block is built, so it must not rely on instance fields. */
	protected abstract IProperty<?> getTypeProperty();

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, getTypeProperty());
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return withType(this.func_176223_P(), getTypeProperty(), meta);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return typeOf(state, getTypeProperty());
	}

	@Override
	public int func_180651_a(IBlockState state) {
		return func_176201_c(state);
	}

	/** The state with the property's value of that metadata (out of range wraps around). */
	public static <T extends Comparable<T>> IBlockState withType(IBlockState state, IProperty<T> property, int meta) {
		List<T> values = new ArrayList<T>(property.func_177700_c());
		return state.func_177226_a(property, values.get(meta % values.size()));
	}

	/** The metadata of the state's value of the property. */
	public static <T extends Comparable<T>> int typeOf(IBlockState state, IProperty<T> property) {
		return new ArrayList<T>(property.func_177700_c()).indexOf(state.func_177229_b(property));
	}

	/** A stone or earth block in the brick variants. */
	public static class Brick extends TypedBlock implements ITypeBrick {
		public Brick(Material material) { super(material); }
		@Override protected IProperty<?> getTypeProperty() { return TYPE; }
	}

	/** Logs of the mod's own trees. */
	public static class Logs extends TypedBlock implements ITypeLogs {
		public Logs() { super(Material.field_151575_d); }
		@Override protected IProperty<?> getTypeProperty() { return TYPE; }
	}

	/** Logs of every tree, vanilla and the mod's own (stripped, stacked). */
	public static class LogsAll extends TypedBlock implements ITypeLogsAll {
		public LogsAll() { super(Material.field_151575_d); }
		@Override protected IProperty<?> getTypeProperty() { return TYPE; }
	}
}
