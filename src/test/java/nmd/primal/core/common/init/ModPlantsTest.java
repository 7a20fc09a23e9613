/*
 * Checks how ModPlants and the mod's seed items turn items into plant blocks. It covers planting
 * seeds, roots and fibers on soil through a shared player, the plant state an item stack stands
 * for, and the translation key a seed gives for where it grows. Every test builds in the column x
 * = 6100 at its own z, so the tests do not disturb each other. plant refills the player's main
 * hand with four of the item before each use, so the stack size afterwards shows whether one was
 * spent.
 */
package nmd.primal.core.common.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.plants.IPrimalPlants;
import nmd.primal.core.api.interfaces.types.ITypeSaplings;
import nmd.primal.core.common.items.foods.Seeds;

public class ModPlantsTest {

	/**
	 * All tests build at this x, each at a different z from 0 to 20.
	 */
	private static final int X = 6100;
	private static Loader loader;
	private static EntityPlayerMP player;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		// A single player, created once and added to the world, does every planting, and plant
		// overwrites its main hand each time.
		player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), "planter"), new PlayerInteractionManager(loader.world));
		loader.world.func_72838_d(player);
	}

	/**
	 * Calls the item's use method as the player, with the world, the soil position, the main hand,
	 * the clicked face and hit offsets (0.5, 1.0, 0.5), and returns its result.
	 */
	private static EnumActionResult plant(Item seed, BlockPos soil, EnumFacing face) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(seed, 4));
		return seed.func_180614_a(player, loader.world, soil, EnumHand.MAIN_HAND, face, 0.5F, 1.0F, 0.5F);
	}

	@Test
	public void aSeedPlantsItsPlantOnTopOfTheSoil() {
		BlockPos soil = new BlockPos(X, 64, 0);
		loader.world.func_175656_a(soil, Blocks.field_150346_d.func_176223_P());

		assertEquals(EnumActionResult.SUCCESS, plant(PrimalAPI.Items.CORN_SEEDS, soil, EnumFacing.UP));
		// The plant goes in the block above the soil, in its default state, and one of the four
		// seeds is spent, leaving 3.
		assertEquals(PrimalAPI.Blocks.CORN_STALK.func_176223_P(), loader.world.func_180495_p(soil.func_177984_a()));
		assertEquals(3, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
	}

	@Test
	public void rootsAndSprigsPlantGrownPlantsAndTreeSeedsTheirSapling() {
		// getSeedPlant gives grown forms for roots and sprigs: dry grass at age 3 and aconite at
		// age 4. A tree seed gives its sapling type.
		IBlockState dry = ModPlants.getSeedPlant((Seeds) PrimalAPI.Items.DRY_GRASS_ROOT);
		assertSame(PrimalAPI.Blocks.DRY_GRASS, dry.func_177230_c());
		assertEquals(3, (int) dry.func_177229_b(IPrimalPlants.PLANT_AGE));
		assertEquals(4, (int) ModPlants.getSeedPlant((Seeds) PrimalAPI.Items.ACONITE_SPRIG).func_177229_b(IPrimalPlants.PLANT_AGE));
		assertEquals(ITypeSaplings.EnumType.CORYPHA, ModPlants.getSeedPlant((Seeds) PrimalAPI.Items.CORYPHA_SEED).func_177229_b(ITypeSaplings.TYPE));

		BlockPos soil = new BlockPos(X, 64, 4);
		loader.world.func_175656_a(soil, Blocks.field_150349_c.func_176223_P());
		// Planting a tree seed on grass puts the matching YEW sapling above it.
		assertEquals(EnumActionResult.SUCCESS, plant(PrimalAPI.Items.YEW_SEED, soil, EnumFacing.UP));
		assertEquals(ITypeSaplings.EnumType.YEW, loader.world.func_180495_p(soil.func_177984_a()).func_177229_b(ITypeSaplings.TYPE));
	}

	@Test
	public void aSeedIsNotPlantedOnASideOrIntoAFilledSpotOrWithoutSoil() {
		BlockPos soil = new BlockPos(X, 64, 8);
		loader.world.func_175656_a(soil, Blocks.field_150346_d.func_176223_P());
		// Clicking a side face fails even on good soil.
		assertEquals(EnumActionResult.FAIL, plant(PrimalAPI.Items.RUSH_SEEDS, soil, EnumFacing.NORTH));

		// With the space above filled by stone, clicking the top fails as well.
		loader.world.func_175656_a(soil.func_177984_a(), Blocks.field_150348_b.func_176223_P());
		assertEquals(EnumActionResult.FAIL, plant(PrimalAPI.Items.RUSH_SEEDS, soil, EnumFacing.UP));

		// A plant block needs a solid top under it; the top of a plant is none.
		BlockPos on_plant = new BlockPos(X, 64, 12);
		loader.world.func_175656_a(on_plant, PrimalAPI.Blocks.TALL_GRASS.func_176223_P());
		assertEquals(EnumActionResult.FAIL, plant(PrimalAPI.Items.RUSH_SEEDS, on_plant, EnumFacing.UP));
		// After the failures the space stays empty and the stack still holds all 4 seeds, so
		// nothing was spent.
		assertTrue(loader.world.func_175623_d(on_plant.func_177984_a()));
		assertEquals(4, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
	}

	@Test
	public void fibersAndPlantBlocksGiveTheirPlantStateAndOtherStacksNone() {
		BlockPos pos = new BlockPos(X, 70, 0);
		assertEquals(PrimalAPI.Blocks.CINERIS_GRASS.func_176223_P(), ModPlants.getPlantState(loader.world, pos, new ItemStack(PrimalAPI.Items.CINERIS_FIBER)));
		assertEquals(PrimalAPI.Blocks.SINUOUS_WEED.func_176223_P(), ModPlants.getPlantState(loader.world, pos, new ItemStack(PrimalAPI.Items.SINUOUS_TENDRIL)));
		// The item form of a plant block gives the plant at the stack's metadata: here age 2, blooming.
		IBlockState from_block = ModPlants.getPlantState(loader.world, pos, new ItemStack(PrimalAPI.Blocks.DRY_GRASS, 1, 2 | 8));
		assertEquals(PrimalAPI.Blocks.DRY_GRASS.func_176223_P().func_177226_a(IPrimalPlants.PLANT_AGE, 2).func_177226_a(IPrimalPlants.PLANT_BLOOM, true), from_block);

		// An empty stack, the void fiber and a stone block's item must each give null.
		assertNull(ModPlants.getPlantState(loader.world, pos, ItemStack.field_190927_a));
		assertNull(ModPlants.getPlantState(loader.world, pos, new ItemStack(PrimalAPI.Items.VOID_FIBER)));
		assertNull(ModPlants.getPlantState(loader.world, pos, new ItemStack(PrimalAPI.Blocks.CARBONATE_STONE)));
	}

	@Test
	public void aSeedTellsWhereItGrows() {
		List<String> tooltip = new ArrayList<String>();
		// The first tooltip line is a translation key naming where the seed grows, and
		// getSeedDescription returns the same kind of key directly.
		PrimalAPI.Items.DAUCUS_MURN_SEEDS.func_77624_a(new ItemStack(PrimalAPI.Items.DAUCUS_MURN_SEEDS), loader.world, tooltip, null);
		assertEquals("tooltip.info.primal.plant_seed_farmland_nether", tooltip.get(0));
		assertEquals("tooltip.info.primal.plant_seed_grass", ModPlants.getSeedDescription((Seeds) PrimalAPI.Items.TALL_GRASS_SEEDS));
	}

	@Test
	public void aFiberPlantsItsGrassWhereTheSoilSustainsIt() {
		BlockPos grass = new BlockPos(X, 64, 16);
		loader.world.func_175656_a(grass, Blocks.field_150349_c.func_176223_P());
		// The fiber places its grass above the grass soil, the world's placement check for that
		// block at that spot must accept it, and one fiber is spent.
		assertEquals(EnumActionResult.SUCCESS, plant(PrimalAPI.Items.INANIS_FIBER, grass, EnumFacing.UP));
		assertSame(PrimalAPI.Blocks.INANIS_GRASS, loader.world.func_180495_p(grass.func_177984_a()).func_177230_c());
		assertTrue(loader.world.func_175691_a(grass.func_177984_a(), PrimalAPI.Blocks.INANIS_GRASS));
		assertEquals(3, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());

		BlockPos stone = new BlockPos(X, 64, 20);
		loader.world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		// On stone the same fiber fails.
		assertEquals(EnumActionResult.FAIL, plant(PrimalAPI.Items.INANIS_FIBER, stone, EnumFacing.UP));
	}
}
