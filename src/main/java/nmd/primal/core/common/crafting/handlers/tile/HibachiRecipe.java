package nmd.primal.core.common.crafting.handlers.tile;

import java.util.Collection;

import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;

/**
 * Recipe cooked on the hibachi.
 */
public class HibachiRecipe extends AbstractRecipe<HibachiRecipe> {

	public final static IForgeRegistry<HibachiRecipe> REGISTRY = GameRegistry.findRegistry(HibachiRecipe.class);
	/**
	 * Must stay below REGISTRY, since static fields initialize in declaration order.
	 */
	public final static Collection<HibachiRecipe> RECIPES = REGISTRY.getValuesCollection();
}
