package nmd.primal.core.common.helper.checks;

import com.google.common.base.Predicate;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

/**
 * Matches a block state whose material is one of several materials.
 */
public class MaterialMultiplexer implements Predicate<IBlockState>
{
	private final Set<Material> materials;

	private MaterialMultiplexer(Collection<Material> materials)
	{
		// A copy, so later changes to the caller's collection do not change what matches.
		this.materials = new HashSet<>(materials);
	}

	public static Predicate<IBlockState> forMaterial(Material... materials)
	{
		return new MaterialMultiplexer(Arrays.asList(materials));
	}

	public static Predicate<IBlockState> forMaterial(Collection<Material> materials)
	{
		return new MaterialMultiplexer(materials);
	}

	@Override
	public boolean apply(IBlockState state)
	{
		return this.materials.contains(state.func_185904_a());
	}
}
