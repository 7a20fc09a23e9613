/*
 * Maps items to the plant block states they would place, tries to place a plant in the world, and
 * supplies tooltip text for seeds. getPlantState resolves a stack to a state in a fixed order:
 * three named items first, then any IPlantable item, then an item block whose block is IPlantable.
 * canPlant runs that state through placement checks, sets it and schedules it. getSeedPlant and
 * getSeedDescription are parallel reference-equality chains over Seeds items, and each returns
 * null for a seed it does not list. The class keeps no state of its own.
 */
package nmd.primal.core.common.init;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.plants.IInvasive;
import nmd.primal.core.api.interfaces.plants.IPrimalPlants;
import nmd.primal.core.api.interfaces.types.ITypeSaplings;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.items.foods.Seeds;

public final class ModPlants {

	/**
	 * Returns null when the stack fails the opening check, when no branch matches the item, and
	 * when an item block's block is not IPlantable. The three named items are tested before the
	 * IPlantable branch, so they map to the listed grass or weed even if their item class also
	 * implements IPlantable.
	 */
	public static IBlockState getPlantState(World world, BlockPos pos, ItemStack stack) {

		if (!stack.func_190926_b()) {
			Item item = stack.func_77973_b();

			if (item == PrimalAPI.Items.CINERIS_FIBER) {
				return PrimalAPI.Blocks.CINERIS_GRASS.func_176223_P();
			} 
			else if (item == PrimalAPI.Items.INANIS_FIBER) {
				return PrimalAPI.Blocks.INANIS_GRASS.func_176223_P();
			}
			else if (item == PrimalAPI.Items.SINUOUS_TENDRIL) {
				return PrimalAPI.Blocks.SINUOUS_WEED.func_176223_P();
			}
			else if (item instanceof IPlantable) {
				return ((IPlantable)item).getPlant(world, pos);
			}
			else if (item instanceof ItemBlock) {
				Block block = ((ItemBlock)item).func_179223_d();
				
				if (block instanceof IPlantable) {
					// The state from getPlant only supplies its block, and the result is rebuilt
					// from the stack's numeric value. This lets one item block yield several plant
					// variants, chosen by the stack rather than by getPlant.
					return ((IPlantable)block).getPlant(world, pos).func_177230_c().func_176203_a(stack.func_77960_j());
				}				
			}				
		}
		
		return null;
	}

	@Deprecated
	public static boolean canPlant(World world, BlockPos pos, ItemStack stack) {
		IBlockState plant_state = getPlantState(world, pos, stack);

		if (plant_state != null) {				
			Block plant = plant_state.func_177230_c();
			Block ground = world.func_180495_p(pos.func_177977_b()).func_177230_c();		

			// && binds tighter than ||, so an IInvasive plant that can spread to pos (passed as
			// both source and target) skips the soil and placement tests entirely. Any other plant
			// must be IPlantable, have a block below that sustains it facing UP, and pass its own
			// placement test at pos.
			if (plant instanceof IInvasive && ((IInvasive)plant).canSpreadTo(world, pos, pos) || plant instanceof IPlantable && ground.canSustainPlant(world.func_180495_p(pos.func_177977_b()), world, pos.func_177977_b(), EnumFacing.UP, (IPlantable)plant) && plant.func_176196_c(world, pos)) {

				// Flag 2 is handed to the world setter, and scheduling and the true result follow
				// only when that setter reports success.
				if (world.func_180501_a(pos, plant_state, 2)) {
					PrimalAPI.logger(5, "schedule", "@" + pos + ", AbstractPlant#canPlant");
					PrimalAPI.scheduleBlock(world, pos, plant_state);
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Matching is by reference, so the argument must be the exact registered item instance. Roots
	 * and sprigs start at a fixed age instead of the plain state: dry grass root at age 3 without
	 * bloom, cineris root at age 4, inanis root at age 3, and aconite sprig at age 4 without
	 * bloom. Yew aril and yew seed both give the yew sapling.
	 */
	public static IBlockState getSeedPlant(Seeds seed) {

		if (seed == PrimalAPI.Items.RUSH_SEEDS) {
			return PrimalAPI.Blocks.RUSHES.func_176223_P();
		}
		else if (seed == PrimalAPI.Items.CORN_SEEDS) {
			return PrimalAPI.Blocks.CORN_STALK.func_176223_P();
		}
		else if (seed == PrimalAPI.Items.DRY_GRASS_ROOT) {
			return PrimalAPI.Blocks.DRY_GRASS.func_176223_P().func_177226_a(IPrimalPlants.PLANT_AGE, 3).func_177226_a(IPrimalPlants.PLANT_BLOOM, false);
		}
		else if (seed == PrimalAPI.Items.DRY_GRASS_SEED) {
			return PrimalAPI.Blocks.DRY_GRASS.func_176223_P();
		}
		else if (seed == PrimalAPI.Items.CINERIS_ROOT) {
			// PrimalCore.RANDOM is drawn on every call, so two calls for the same root can return
			// states that differ in bloom.
			return PrimalAPI.Blocks.CINERIS_GRASS.func_176223_P().func_177226_a(IPrimalPlants.PLANT_AGE, 4).func_177226_a(IPrimalPlants.PLANT_BLOOM, PrimalCore.RANDOM.nextBoolean());
		}
		else if (seed == PrimalAPI.Items.CINERIS_SEED) {
			return PrimalAPI.Blocks.CINERIS_GRASS.func_176223_P();
		}
		else if (seed == PrimalAPI.Items.SEARING_EMBER) {
			return PrimalAPI.Blocks.CINERIS_BLOOM.func_176223_P().func_177226_a(IPrimalPlants.PLANT_AGE, 0).func_177226_a(IPrimalPlants.PLANT_BLOOM, false);
		}
		else if (seed == PrimalAPI.Items.SINUOUS_SPORE) {
			return PrimalAPI.Blocks.SINUOUS_WEED.func_176223_P();
		} 
		else if (seed == PrimalAPI.Items.DAUCUS_MURN_SEEDS) {
			return PrimalAPI.Blocks.DAUCUS_MURN.func_176223_P();
		} 
		else if (seed == PrimalAPI.Items.DEVILS_TONGUE_TENDRIL) {
			return PrimalAPI.Blocks.DEVILS_TONGUE.func_176223_P();
		} 
		else if (seed == PrimalAPI.Items.VALUS_SEED) {
			return PrimalAPI.Blocks.VALUS_OMNIFERUM.func_176223_P();
		} 
		else if (seed == PrimalAPI.Items.INANIS_ROOT) {
			return PrimalAPI.Blocks.INANIS_GRASS.func_176223_P().func_177226_a(IPrimalPlants.PLANT_AGE, 3).func_177226_a(IPrimalPlants.PLANT_BLOOM, PrimalCore.RANDOM.nextBoolean());
		}
		else if (seed == PrimalAPI.Items.INANIS_SEED) {
			return PrimalAPI.Blocks.INANIS_GRASS.func_176223_P();
		}
		else if (seed == PrimalAPI.Items.ACONITE_ROOT) {
			return PrimalAPI.Blocks.ACONITE.func_176223_P();
		}
		else if (seed == PrimalAPI.Items.ACONITE_SPRIG) {
			return PrimalAPI.Blocks.ACONITE.func_176223_P().func_177226_a(IPrimalPlants.PLANT_AGE, 4).func_177226_a(IPrimalPlants.PLANT_BLOOM, false);
		}
		else if (seed == PrimalAPI.Items.YEW_ARIL) {
			return PrimalAPI.Blocks.SAPLING.func_176223_P().func_177226_a(ITypeSaplings.TYPE, ITypeSaplings.EnumType.YEW);
		}
		else if (seed == PrimalAPI.Items.YEW_SEED) {
			return PrimalAPI.Blocks.SAPLING.func_176223_P().func_177226_a(ITypeSaplings.TYPE, ITypeSaplings.EnumType.YEW);
		}
		else if (seed == PrimalAPI.Items.CORYPHA_SEED) {
			return PrimalAPI.Blocks.SAPLING.func_176223_P().func_177226_a(ITypeSaplings.TYPE, ITypeSaplings.EnumType.CORYPHA);
		}
		else if (seed == PrimalAPI.Items.TALL_GRASS_SEEDS) {
			return PrimalAPI.Blocks.TALL_GRASS.func_176223_P();
		}
		return null;
	}

	/**
	 * Follows the same seed list as getSeedPlant and returns a translated tooltip key for each
	 * seed. A seed listed only in getSeedPlant gets null here, so a new seed needs an entry in
	 * both chains. Several seeds share one key, for example rush, both dry grass items and both
	 * yew items all use the soil text.
	 */
	public static String getSeedDescription(Seeds seed) {
		if (seed == PrimalAPI.Items.RUSH_SEEDS) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_soil");
		}
		else if (seed == PrimalAPI.Items.CORN_SEEDS) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_farmland");
		}
		else if (seed == PrimalAPI.Items.DRY_GRASS_ROOT) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_soil");
		}
		else if (seed == PrimalAPI.Items.DRY_GRASS_SEED) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_soil");
		}
		else if (seed == PrimalAPI.Items.CINERIS_ROOT) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_any");
		}
		else if (seed == PrimalAPI.Items.CINERIS_SEED) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_any");
		}
		else if (seed == PrimalAPI.Items.SEARING_EMBER) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_any");
		}
		else if (seed == PrimalAPI.Items.SINUOUS_SPORE) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_by_lava");
		}
		else if (seed == PrimalAPI.Items.DAUCUS_MURN_SEEDS) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_farmland_nether");
		}
		else if (seed == PrimalAPI.Items.DEVILS_TONGUE_TENDRIL) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_farmland_nether");
		}
		else if (seed == PrimalAPI.Items.VALUS_SEED) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_farmland_nether");
		}
		else if (seed == PrimalAPI.Items.INANIS_ROOT) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_any");
		}
		else if (seed == PrimalAPI.Items.INANIS_SEED) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_any");
		}
		else if (seed == PrimalAPI.Items.ACONITE_ROOT) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_grass_shade");
		}
		else if (seed == PrimalAPI.Items.ACONITE_SPRIG) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_grass_shade");
		}
		else if (seed == PrimalAPI.Items.YEW_ARIL) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_soil");
		}
		else if (seed == PrimalAPI.Items.YEW_SEED) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_soil");
		}
		else if (seed == PrimalAPI.Items.CORYPHA_SEED) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_any");
		}
		else if (seed == PrimalAPI.Items.TALL_GRASS_SEEDS) {
			return I18n.func_74838_a("tooltip.info.primal.plant_seed_grass");
		}
		
		return null;
	}
}
