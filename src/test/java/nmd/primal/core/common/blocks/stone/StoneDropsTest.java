/*
 * Checks what stone and ore blocks drop when a player breaks them, plus a few related block
 * properties, in a server world that the class loads once. Boot makes one player, spawns it, and
 * shares it across all tests. mine places a state, runs the block's player-break calls, then
 * collects and removes the item entities around it, so each call returns only its own drops. The
 * tests use positions along x 6200 at small z values.
 */
package nmd.primal.core.common.blocks.stone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeBrick;

public class StoneDropsTest {

	private static final int X = 6200;
	private static Loader loader;
	/**
	 * One player shared by all tests. The typed-stone test changes what it holds in the main hand.
	 */
	private static EntityPlayerMP player;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), "miner"), new PlayerInteractionManager(loader.world));
		loader.world.func_72838_d(player);
	}

	/** Breaks the block as a player does and gathers the item stacks it dropped. */
	static List<ItemStack> mine(IBlockState state, BlockPos pos) {
		loader.world.func_175656_a(pos, state);
		// Runs removedByPlayer and then func_180657_a, in this order, with a null tile entity and
		// an empty held stack.
		state.func_177230_c().removedByPlayer(state, loader.world, pos, player, true);
		state.func_177230_c().func_180657_a(loader.world, player, pos, state, null, ItemStack.field_190927_a);
		List<ItemStack> drops = new ArrayList<ItemStack>();
		// Searches a box one block larger than pos on every side. Each item found is removed, so
		// drops do not carry over to the next call.
		for (EntityItem item : loader.world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1.0D))) {
			drops.add(item.func_92059_d());
			loader.world.func_72900_e(item);
		}
		return drops;
	}

	@Test
	public void anOreDropsItselfAtItsDensity() {
		// A salt ore at density 2 must drop one stack of itself with metadata 2, allow silk
		// harvest, and need harvest level 1.
		IBlockState dense = ((OreDensity) PrimalAPI.Blocks.ORE_SALT).getDensityState(2);
		List<ItemStack> drops = mine(dense, new BlockPos(X, 64, 0));
		assertEquals(1, drops.size());
		assertSame(PrimalAPI.Blocks.ORE_SALT, Block.func_149634_a(drops.get(0).func_77973_b()));
		assertEquals(2, drops.get(0).func_77960_j());
		assertTrue(PrimalAPI.Blocks.ORE_SALT.canSilkHarvest(loader.world, new BlockPos(X, 64, 0), dense, player));
		assertEquals(1, PrimalAPI.Blocks.ORE_SALT.getHarvestLevel(dense));
	}

	@Test
	public void ferrumDropsItselfAndNoCreatureSpawnsOnIt() {
		// Looked up through the Forge block registry by the name primal:ferrum rather than through
		// PrimalAPI.
		Block ferrum = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("primal", "ferrum"));
		BlockPos pos = new BlockPos(X, 64, 4);
		List<ItemStack> drops = mine(ferrum.func_176223_P(), pos);
		assertEquals(1, drops.size());
		assertSame(ferrum, Block.func_149634_a(drops.get(0).func_77973_b()));

		// The spawn checks run against the block actually in the world. Ferrum refuses ground
		// spawns, while salt ore placed at the same spot allows them.
		loader.world.func_175656_a(pos, ferrum.func_176223_P());
		assertFalse(ferrum.canCreatureSpawn(ferrum.func_176223_P(), loader.world, pos, EntityLiving.SpawnPlacementType.ON_GROUND));
		loader.world.func_175656_a(pos, PrimalAPI.Blocks.ORE_SALT.func_176223_P());
		assertTrue(PrimalAPI.Blocks.ORE_SALT.canCreatureSpawn(PrimalAPI.Blocks.ORE_SALT.func_176223_P(), loader.world, pos, EntityLiving.SpawnPlacementType.ON_GROUND));
	}

	@Test
	public void anEmptyHandBreaksCarbonateStoneForNothing() {
		BlockPos pos = new BlockPos(X, 64, 12);
		loader.world.func_175656_a(pos, PrimalAPI.Blocks.CARBONATE_STONE.func_176223_P());
		// The break through the player's interaction manager must succeed, yet leave no item
		// entity within a block of pos.
		assertTrue(player.field_71134_c.func_180237_b(pos));
		assertTrue(loader.world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1.0D)).isEmpty());
	}

	@Test
	public void carbonateStoneBreaksIntoFourToNineSlack() {
		List<ItemStack> drops = mine(PrimalAPI.Blocks.CARBONATE_STONE.func_176223_P(), new BlockPos(X, 64, 8));
		// Counts stacks, not items: there must be 4 to 9 stacks, each of carbonate slack.
		assertTrue(drops.size() >= 4 && drops.size() <= 9);
		for (ItemStack drop : drops) assertSame(PrimalAPI.Items.CARBONATE_SLACK, drop.func_77973_b());
	}

	@Test
	public void ferroStoneBreaksIntoFerroSlack() {
		// Same rule as carbonate stone, with ferro slack as the item. It reuses z 12, and mine
		// puts the block in place first.
		List<ItemStack> drops = mine(PrimalAPI.Blocks.FERRO_STONE.func_176223_P(), new BlockPos(X, 64, 12));
		assertTrue(drops.size() >= 4 && drops.size() <= 9);
		for (ItemStack drop : drops) assertSame(PrimalAPI.Items.CARBONATE_FERRO_SLACK, drop.func_77973_b());
	}

	@Test
	public void aTypedStonePlacesAndDropsTheTypeOfItsItem() {
		BlockPos pos = new BlockPos(X, 64, 16);
		// Puts common stone under the target, so the held item can be used on its top face.
		loader.world.func_175656_a(pos.func_177977_b(), PrimalAPI.Blocks.COMMON_STONE.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(PrimalAPI.Blocks.COMMON_STONE, 1, ITypeBrick.EnumType.SMOOTH.getMetadata()));
		// Uses the SMOOTH-typed held item on the top face of the block below, with the hit point
		// at (0.5, 1.0, 0.5).
		player.func_184614_ca().func_77973_b().func_180614_a(player, loader.world, pos.func_177977_b(), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		IBlockState placed = loader.world.func_180495_p(pos);
		assertSame(ITypeBrick.EnumType.SMOOTH, placed.func_177229_b(ITypeBrick.TYPE));
		// Breaking the placed block must give a first drop with the SMOOTH metadata.
		assertEquals(ITypeBrick.EnumType.SMOOTH.getMetadata(), mine(placed, pos).get(0).func_77960_j());
	}
}
