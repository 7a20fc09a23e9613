/*
 * Drives the mod's in-world tool recipes end to end on a server-side world. boot() registers axe,
 * shovel, hoe, flake, gallagher and blade recipes once; the gallagher and blade recipes go through
 * the CraftTweaker entry points. Most tests then give a new player one held item, place an input
 * block and post a Forge right- or left-click event. The helpers share the static world and the x
 * counter, so each placement lands in a new column. A true result from the post means a handler
 * canceled the event, which is how the tests tell a matched recipe from an ignored click.
 */
package nmd.primal.core.common;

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

import crafttweaker.api.minecraft.CraftTweakerMC;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.compat.ct.tools.CTBlade;
import nmd.primal.core.common.compat.ct.tools.CTGallagher;
import nmd.primal.core.common.crafting.AbstractToolRecipe.Orientation;
import nmd.primal.core.common.crafting.handlers.inworld.AxeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.FlakeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.HoeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.MagmaRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.ShovelRecipe;
import nmd.primal.core.common.init.ModConfig;

public class CommonEventsTest {

	private static Loader loader;
	private static WorldServer world;
	private static final Item AXE = Items.field_151036_c, SHOVEL = Items.field_151037_a, HOE = Items.field_151019_K;
	/**
	 * Two separate torch blocks give the blade recipe an input and an output that are different
	 * blocks but both carry BlockTorch's facing property.
	 */
	private static final BlockTorch TORCH_IN = new BlockTorch(), TORCH_OUT = new BlockTorch();
	/**
	 * HARD_ROCK and SOFT_ROCK are built the same way and differ only in the float passed to
	 * func_149711_c, which is the difference the flaking tests rely on.
	 */
	private static final Block HARD_ROCK = new Block(Material.field_151576_e).func_149711_c(2.0F);
	private static final Block SOFT_ROCK = new Block(Material.field_151576_e).func_149711_c(0.5F);
	/**
	 * Column counter: place() adds 3 before using it, so the first block lands at x 723, the next
	 * at 726, and so on.
	 */
	private static int x = 720;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		// The axe test expects this recipe's drop to be a stack of 2, matching the {2, 2} given
		// here.
		AxeRecipe.REGISTRY.register(new AxeRecipe(Blocks.field_150364_r.func_176223_P(), Blocks.field_150344_f.func_176223_P(), new ItemStack(PrimalAPI.Items.BARK_OAK), new int[] {2, 2}, Orientation.NORMAL).setRecipeName("test_axe_log"));
		ShovelRecipe.REGISTRY.register(new ShovelRecipe(Blocks.field_150349_c.func_176223_P(), Blocks.field_150346_d.func_176223_P()).setRecipeName("test_shovel_grass"));
		HoeRecipe.REGISTRY.register(new HoeRecipe(Blocks.field_150346_d.func_176223_P(), Blocks.field_150458_ak.func_176223_P()).setRecipeName("test_hoe_dirt"));
		// Registered already disabled, so aDisabledRecipeDoesNothing can check that a listed but
		// disabled recipe is skipped.
		HoeRecipe.REGISTRY.register(new HoeRecipe(Blocks.field_150351_n.func_176223_P(), Blocks.field_150346_d.func_176223_P()).setRecipeName("test_hoe_gravel").setDisabled(true));
		// as a script would: mods.primal.Gallagher.addRecipe(...), mods.primal.Blade.addRecipe(...)
		CTGallagher.addRecipe("test_gallagher_cobble", CraftTweakerMC.getBlockState(Blocks.field_150347_e.func_176223_P()), null, CraftTweakerMC.getIItemStack(new ItemStack(PrimalAPI.Items.ROCK_STONE)), new int[] {3, 3}, null);
		// The trailing "facing" argument is what the facing test relies on for the output torch to
		// keep the input's facing.
		CTBlade.addRecipe("test_blade_torch", CraftTweakerMC.getBlockState(TORCH_IN.func_176223_P()), CraftTweakerMC.getBlockState(TORCH_OUT.func_176223_P()), null, null, "facing");
		// The two flake recipes differ in their three leading floats and held item; the second is
		// the one the tests expect to use up the item without dropping anything.
		FlakeRecipe.REGISTRY.register(new FlakeRecipe(1.0F, 1.0F, 0.0F, new ItemStack(Items.field_151128_bU), new ItemStack(PrimalAPI.Items.FLINT_FLAKE, 2)).setRecipeName("test_flake_quartz"));
		FlakeRecipe.REGISTRY.register(new FlakeRecipe(0.0F, 1.0F, 1.0F, new ItemStack(Items.field_151042_j), new ItemStack(PrimalAPI.Items.IRON_PIN)).setRecipeName("test_flake_fail"));
	}

	/**
	 * Spawns a new player with a random id into the shared world and puts count of held in its
	 * main hand, so no held-stack state carries over between clicks.
	 */
	private static EntityPlayerMP player(Item held, int count) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "worker"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(held, count));
		return player;
	}

	private static BlockPos place(IBlockState state) {
		// Stepping x by 3 leaves two columns free between placements, so the one-block neighbour
		// some tests use and the box drops() searches stay clear of other placements.
		BlockPos pos = new BlockPos(x += 3, 64, 0);
		world.func_175656_a(pos, state);
		return pos;
	}

	private static boolean rightClick(EntityPlayerMP player, BlockPos pos) {
		// Forge's EventBus.post returns true when a handler canceled the event; the tests read
		// that as the click having been consumed by a recipe.
		return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, EnumHand.MAIN_HAND, pos, EnumFacing.UP, null));
	}

	private static boolean leftClick(EntityPlayerMP player, BlockPos pos) {
		return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(player, pos, EnumFacing.UP, null));
	}

	private static List<ItemStack> drops(BlockPos pos) {
		List<ItemStack> stacks = new ArrayList<>();
		// The box is the block's cube grown by one in every direction, so it catches items spawned
		// on or right beside the block.
		for (EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1.0D))) stacks.add(item.func_92059_d());
		return stacks;
	}

	@Test
	public void anAxeOnALogLeavesPlanksDropsBarkPlaysItsSoundAndWears() {
		EntityPlayerMP player = player(AXE, 1);
		BlockPos pos = place(Blocks.field_150364_r.func_176223_P());
		assertTrue(rightClick(player, pos));
		assertSame(Blocks.field_150344_f, world.func_180495_p(pos).func_177230_c());
		List<ItemStack> drops = drops(pos);
		assertEquals(1, drops.size());
		assertSame(PrimalAPI.Items.BARK_OAK, drops.get(0).func_77973_b());
		assertEquals(2, drops.get(0).func_190916_E());
		// The sound key is built as the sound, "@", then the block's x,y,z, with y 64 and z 0
		// fixed by place().
		assertTrue(world.playedSounds.contains(SoundEvents.field_187763_eJ + "@" + pos.func_177958_n() + ",64,0"));
		// After one use the held tool's func_77952_i value is 1, up from 0 on a new stack.
		assertEquals(1, player.func_184614_ca().func_77952_i());
	}

	@Test
	public void eachToolWorksOnlyItsOwnRecipes() {
		BlockPos grass = place(Blocks.field_150349_c.func_176223_P());
		// The hoe recipe's input is the shovel recipe's output, so the hoe is refused on the
		// original block and accepted only after the shovel has converted it.
		assertFalse(rightClick(player(HOE, 1), grass));
		assertSame(Blocks.field_150349_c, world.func_180495_p(grass).func_177230_c());
		assertTrue(rightClick(player(SHOVEL, 1), grass));
		assertSame(Blocks.field_150346_d, world.func_180495_p(grass).func_177230_c());
		assertTrue(drops(grass).isEmpty());
		assertTrue(rightClick(player(HOE, 1), grass));
		assertSame(Blocks.field_150458_ak, world.func_180495_p(grass).func_177230_c());
		assertTrue(world.playedSounds.contains(SoundEvents.field_187693_cj + "@" + grass.func_177958_n() + ",64,0"));
		// An item that is none of the three tools is refused on the axe recipe's input block.
		assertFalse(rightClick(player(Items.field_151145_ak, 1), place(Blocks.field_150364_r.func_176223_P())));
	}

	@Test
	public void aDisabledRecipeDoesNothing() {
		EntityPlayerMP player = player(HOE, 1);
		BlockPos pos = place(Blocks.field_150351_n.func_176223_P());
		assertFalse(rightClick(player, pos));
		assertSame(Blocks.field_150351_n, world.func_180495_p(pos).func_177230_c());
		// The refused click left the held stack's func_77952_i value at 0.
		assertEquals(0, player.func_184614_ca().func_77952_i());
	}

	@Test
	public void aGallagherBreaksTheBlockIntoItsOutputWithTheStoneSound() {
		BlockPos pos = place(Blocks.field_150347_e.func_176223_P());
		EntityPlayerMP player = player(PrimalAPI.Items.IRON_GALLAGHER, 1);
		assertTrue(rightClick(player, pos));
		assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
		// 3 matches the {3, 3} given to the gallagher recipe in boot().
		assertEquals(3, drops(pos).get(0).func_190916_E());
		assertSame(PrimalAPI.Items.ROCK_STONE, drops(pos).get(0).func_77973_b());
		assertTrue(world.playedSounds.contains(SoundEvents.field_187835_fT + "@" + pos.func_177958_n() + ",64,0"));
		assertEquals(1, player.func_184614_ca().func_77952_i());
	}

	@Test
	public void aRecipeFacingAsTheInputTakesItInAnyFacingAndKeepsIt() {
		// The torch goes in the block beside a placed support, with its facing forced to EAST
		// before the click.
		BlockPos pos = place(Blocks.field_150348_b.func_176223_P()).func_177974_f();
		world.func_175656_a(pos, TORCH_IN.func_176223_P().func_177226_a(BlockTorch.field_176596_a, EnumFacing.EAST));
		assertTrue(rightClick(player(PrimalAPI.Items.IRON_WORK_BLADE, 1), pos));
		// assertSame on the whole state shows the output torch kept EAST rather than its default
		// facing.
		assertSame(TORCH_OUT.func_176223_P().func_177226_a(BlockTorch.field_176596_a, EnumFacing.EAST), world.func_180495_p(pos));
		BlockPos up = place(Blocks.field_150348_b.func_176223_P()).func_177984_a();
		world.func_175656_a(up, TORCH_IN.func_176223_P());
		// The gallagher has no recipe for this torch, so only the blade matches.
		assertFalse(rightClick(player(PrimalAPI.Items.IRON_GALLAGHER, 1), up));
		assertTrue(rightClick(player(PrimalAPI.Items.IRON_WORK_BLADE, 1), up));
		assertSame(TORCH_OUT.func_176223_P(), world.func_180495_p(up));
	}

	@Test
	public void flakingAHardRockUsesTheHeldStoneAndDropsTheFlakes() {
		// Stack of 3: one successful flake costs one held item.
		EntityPlayerMP player = player(Items.field_151128_bU, 3);
		BlockPos pos = place(HARD_ROCK.func_176223_P());
		assertTrue(leftClick(player, pos));
		assertEquals(2, player.func_184614_ca().func_190916_E());
		assertSame(PrimalAPI.Items.FLINT_FLAKE, drops(pos).get(0).func_77973_b());
		assertEquals(2, drops(pos).get(0).func_190916_E());
		// The rock itself stays in place; only the held item is used.
		assertSame(HARD_ROCK, world.func_180495_p(pos).func_177230_c());
	}

	@Test
	public void flakingNeedsAHardEnoughRockAndTheConfigAndMayFail() {
		EntityPlayerMP player = player(Items.field_151128_bU, 3);
		// Three refusals follow: the soft rock, a block with no flake recipe, and the hard rock
		// with flaking turned off in config.
		assertFalse(leftClick(player, place(SOFT_ROCK.func_176223_P())));
		assertFalse(leftClick(player, place(Blocks.field_150346_d.func_176223_P())));
		// Config is static and shared, so the finally block restores it even if the assert fails,
		// keeping later tests from running with flaking off.
		ModConfig.Features.ENABLE_FLAKING_RECIPES = false;
		try {
			assertFalse(leftClick(player, place(HARD_ROCK.func_176223_P())));
		} finally {
			ModConfig.Features.ENABLE_FLAKING_RECIPES = true;
		}
		// None of the refused clicks took anything from the stack.
		assertEquals(3, player.func_184614_ca().func_190916_E());

		EntityPlayerMP failing = player(Items.field_151042_j, 2);
		BlockPos pos = place(SOFT_ROCK.func_176223_P());
		// This recipe matches even on SOFT_ROCK yet drops nothing: the held stack goes from 2 to 1
		// and no items appear near the block.
		assertTrue(leftClick(failing, pos));
		assertEquals(1, failing.func_184614_ca().func_190916_E());
		assertTrue(drops(pos).isEmpty());
	}

	@Test
	public void magmaTurnsATouchingFluidIntoItsRecipeOutputUnlessDisabled() {
		MagmaRecipe magma = new MagmaRecipe(FluidRegistry.LAVA, Blocks.field_150343_Z.func_176223_P());
		// Registered here rather than in boot(); the setDisabled call below acts on this same
		// object.
		MagmaRecipe.REGISTRY.register(magma.setRecipeName("test_magma_lava"));
		BlockPos lava = place(Blocks.field_150353_l.func_176223_P());
		// Setting the magma block beside the other block is enough for the conversion; no tick is
		// run.
		world.func_175656_a(lava.func_177974_f(), PrimalAPI.Fluids.MAGMA.getBlock().func_176223_P());
		assertSame(Blocks.field_150343_Z, world.func_180495_p(lava).func_177230_c());
		assertTrue(MagmaRecipe.isOutput(Blocks.field_150343_Z.func_176223_P()));
		assertFalse(MagmaRecipe.isOutput(Blocks.field_150348_b.func_176223_P()));

		// Disabling the recipe after registration stops the next contact from converting the
		// block.
		magma.setDisabled(true);
		lava = place(Blocks.field_150353_l.func_176223_P());
		world.func_175656_a(lava.func_177974_f(), PrimalAPI.Fluids.MAGMA.getBlock().func_176223_P());
		assertSame(Blocks.field_150353_l, world.func_180495_p(lava).func_177230_c());
	}
}
