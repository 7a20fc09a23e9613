/*
 * Registers the brick mold recipes in the BrickRecipe registry when Forge fires that registry's
 * event; the static handler is picked up through the EventBusSubscriber annotation.
 */
package nmd.primal.core.common.recipes.crafting.custom;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.crafting.handlers.tile.BrickRecipe;

@Mod.EventBusSubscriber
public final class RecipesBrick
{

	/**
	 * Each clump pressed into the brick mold sets into its wet brick, which the furnace then dries.
	 */
	@SubscribeEvent
	public static void registerRecipes(RegistryEvent.Register<BrickRecipe> event)
	{
		PrimalAPI.logger(7, "Registering Recipes: brick mold");
		IForgeRegistry<BrickRecipe> recipes = event.getRegistry();

		// Each recipe turns 2 clumps into 2 wet bricks; setRecipeName returns the recipe, so
		// naming and registering fit in one statement.
		recipes.register(new BrickRecipe(100, new ItemStack(PrimalAPI.Items.MUD_CLUMP, 2), new ItemStack(PrimalAPI.Items.MUD_BRICK_WET, 2)).setRecipeName("mud_brick"));
		recipes.register(new BrickRecipe(100, new ItemStack(PrimalAPI.Items.TERRA_CLUMP, 2), new ItemStack(PrimalAPI.Items.TERRA_BRICK_WET, 2)).setRecipeName("terra_brick"));
		recipes.register(new BrickRecipe(100, new ItemStack(PrimalAPI.Items.CINIS_CLUMP, 2), new ItemStack(PrimalAPI.Items.CINIS_BRICK_WET, 2)).setRecipeName("cinis_brick"));
	}
}
