package nmd.primal.core.common.crafting;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

import nmd.primal.core.api.PrimalRegistries;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.init.ModConfig;

/**
 * Handles tool wear in the crafting grid and knapping on rock or iron blocks.
 */
public class CraftingEvents {

	// Crafting matrix tool recipe events.

	@SubscribeEvent
	public void onItemCrafting(PlayerEvent.ItemCraftedEvent event) {

		EntityPlayer player = event.player;
		World world = player.field_70170_p;

		for (int i = 0; i < event.craftMatrix.func_70302_i_(); i++) {

			ItemStack stack = event.craftMatrix.func_70301_a(i);

			if (stack != null) {

				Item item = stack.func_77973_b();

				if (PrimalRegistries.CRAFTING_MATRIX_ITEM_REGISTRY.containsKey(item)) {

					// The worn copy starts at stack size 2 with damage raised by one.
					ItemStack usedTool = new ItemStack(item, 2, stack.func_77952_i() + 1);
					event.craftMatrix.func_70299_a(i, usedTool);

					SoundEvent sound = PrimalRegistries.CRAFTING_MATRIX_ITEM_REGISTRY.get(item);

					// A null player sends the sound to everyone nearby, the crafter included.
					if (sound != null) world.func_184133_a(null, player.func_180425_c(), sound, SoundCategory.AMBIENT, 0.5f, 1.0f);

					if (stack.func_77948_v()) {

						EnchantmentHelper.func_82782_a(EnchantmentHelper.func_82781_a(stack), usedTool);
					}
					// Once damage reaches the maximum, the stack shrinks by one.
					if (usedTool.func_77952_i() >= usedTool.func_77958_k()) {

						usedTool.func_190918_g(1);
					}
				}
			}
		}
	}

	/**
	 * LOWEST priority with receiveCanceled means this runs after all other handlers, even when one
	 * has canceled the click.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
	public void onPlayerInteract(PlayerInteractEvent.LeftClickBlock event) {

		EntityPlayer player = event.getEntityPlayer();
		World world = player.field_70170_p;

		// Runs only when field_72995_K is false and knapping is enabled in ModConfig.
		if (!world.field_72995_K && ModConfig.Features.ENABLE_KNAPPING) {

			ItemStack heldStack = event.getEntityPlayer().func_184614_ca();

			if (heldStack != null) {

				IBlockState state = world.func_180495_p(event.getPos());
				Block block = state.func_177230_c();
				Material material = block.func_149688_o(state);

				// Only rock or iron blocks without a tile entity can be knapped on
				if (!block.hasTileEntity(state) && (material.equals(Material.field_151576_e) || material.equals(Material.field_151573_f))) {

					// Pull the recipe based on input item
					KnapRecipe recipe = KnapRecipe.getRecipe(heldStack);

					// If recipe exists
					if (recipe != null) {

						BlockPos pos = event.getPos();

						// Get the hardness of the knappable block and the required hardness for the tool thats knapping it.
						float blockHardness = block.func_176195_g(state, world, pos);
						// Any block at least as hard as the recipe's hardness qualifies.
						float craftHardness = recipe.getHardness();

						// Check if it has enough hardness for knapping and that the player is not already swinging.
						if (blockHardness >= craftHardness && !player.field_82175_bq) {

							ItemStack output = recipe.getOutput();
							float craftDifficulty = recipe.getDifficulty();

							// Swing using the main hand and play a sound
							player.func_184609_a(EnumHand.MAIN_HAND);
							world.func_184133_a(null, pos, SoundEvents.field_187538_aa, SoundCategory.PLAYERS, 1.0F, 1.0F);

							// First roll decides whether the held item gets used up.
							if (world.field_73012_v.nextFloat() < craftDifficulty) {

								// Second roll decides whether an output is dropped.
								if (world.field_73012_v.nextFloat() < craftDifficulty * 2) {

									// Apply some randomness
									int outputAmount = 1 + CommonUtils.getRandom().nextInt(output.func_190916_E());

									// Spawn ItemStack in world.
									world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(output.func_77973_b(), outputAmount, output.func_77960_j())));
								}

								// Consume one of the held items
								player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, 1);
							}
						}
					}
				}
			}
		}
	}
}
