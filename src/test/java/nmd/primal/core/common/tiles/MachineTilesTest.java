/*
 * Drives each machine block the way a player would and checks where the items end up. place puts a
 * block down from its item on fresh stone, and click right-clicks it with a held stack. saved
 * writes the tile to NBT and reads it back, and destroying the block with drops lets dropped count
 * what fell. boot must run before anything else, because every helper uses the shared static world
 * and player. Each call to place takes a new spot four blocks further along x, so no two
 * placements share ground or drops.
 */
package nmd.primal.core.common.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.api.interfaces.types.ITypeBarrels;
import nmd.primal.core.api.interfaces.types.ITypeSpecialStone;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.tiles.machines.TileBarrel;
import nmd.primal.core.common.tiles.machines.TileDryingRack;
import nmd.primal.core.common.tiles.machines.TileQuern;
import nmd.primal.core.common.tiles.ticking.TileBrickform;
import nmd.primal.core.common.tiles.ticking.TileFirePit;
import nmd.primal.core.common.tiles.ticking.TileKiln;

/** The machines the client draws, placed by their items: right-clicked, saved and broken. */
public class MachineTilesTest {

	/**
	 * The single server world from the loader; every test places into it and reads from it.
	 */
	private static WorldServer world;
	/**
	 * Holds each stack used, and every click is made by it; several tests read its main hand
	 * afterwards.
	 */
	private static EntityPlayerMP player;
	/**
	 * Number of placements made so far across all tests; place turns it into an x offset.
	 */
	private static int next;

	/**
	 * Runs once before any test; all helpers read the world and player set up here.
	 */
	@BeforeClass
	public static void boot() {
		Loader loader = Loader.load(Side.SERVER);
		world = loader.world;
		player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "miller"), new PlayerInteractionManager(world));
		// The player is spawned into the world before any test, so every placement and click comes
		// from an entity the world holds.
		world.func_72838_d(player);
	}

	/** The player, looking along yaw, places the stack by its item on a stone. */
	private static BlockPos place(ItemStack stack, float yaw) {
		// The first call uses x 9600, the next 9604, and so on, at y 63 and z 1700; the four-block
		// step keeps each test's drop box clear of the others.
		BlockPos ground = new BlockPos(9600 + next++ * 4, 63, 1700);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// Stands the player over the ground column, one block to +z, looking along yaw; in the
		// kiln test yaw 270 is asserted to give an EAST-facing kiln.
		player.func_70012_b(ground.func_177958_n() + 0.5, 64, 1701.5, yaw, 0.0F);
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// Uses the item on the top face with the hit in its middle (0.5, 1.0, 0.5), so the block
		// goes into the cell above the stone.
		stack.func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		// The machine's position is one above the ground, e.g. (9600, 64, 1700) for the first
		// call.
		return ground.func_177984_a();
	}

	/** Right-clicks the face at (hitX, hitZ) with the stack (empty hand: nothing) in the main hand. */
	private static void click(BlockPos pos, ItemStack held, EnumFacing face, float hitX, float hitZ) {
		// Empties the whole inventory first, so whatever the main hand holds after the click comes
		// from this click and not from an earlier one.
		player.field_71071_by.func_174888_l();
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		// Calls the block's right-click handler directly, with the state read at pos; the hit's y
		// is always 0.5, so only x and z pick a cell.
		world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, face, hitX, 0.5F, hitZ);
	}

	/** How many of the item (with the metadata) lie around pos. */
	private static int dropped(BlockPos pos, Item item, int meta) {
		int n = 0;
		// The box is the block's cell grown by one on each side; for pos x 9604 it spans x 9603 to
		// 9606, which stays short of the next spot at 9608.
		for (EntityItem e : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1))) {
			// Sums stack counts, not entities, and only where both item and metadata match, so a
			// block dropped with another type is not counted.
			if (e.func_92059_d().func_77973_b() == item && e.func_92059_d().func_77960_j() == meta) n += e.func_92059_d().func_190916_E();
		}
		return n;
	}

	/** The types (metadata) the crafting recipes make of the block. */
	private static Set<Integer> typesCrafted(Block block) {
		// A set, so several recipes that give the same type count once; callers compare its size
		// with the number of enum types.
		Set<Integer> types = new HashSet<Integer>();
		for (IRecipe recipe : CraftingManager.field_193380_a) if (recipe.func_77571_b().func_77973_b() == Item.func_150898_a(block)) types.add(recipe.func_77571_b().func_77960_j());
		return types;
	}

	@SuppressWarnings("unchecked")
	private static <T extends TileEntity> T saved(BlockPos pos) {
		// Writes the live tile to a fresh compound and builds a new tile from it, so the result
		// shows only what survives saving; a wrong T fails with a ClassCastException where the
		// caller assigns it.
		return (T) TileEntity.func_190200_a(world, world.func_175625_s(pos).func_189515_b(new NBTTagCompound()));
	}

	/** Fuel by a side, inputs by the top cell under the hit as RenderKiln lays it out for the facing. */
	@Test
	public void kilnTakesFuelAndInputsTurnedWithItsFacing() {
		BlockPos pos = place(new ItemStack(PrimalAPI.Blocks.KILN), 270.0F);
		assertSame(EnumFacing.EAST, world.func_180495_p(pos).func_177229_b(IFace.FACING));
		// Nine coal on a side go in as fuel.
		click(pos, new ItemStack(Items.field_151044_h, 9), EnumFacing.EAST, 0.5F, 0.5F);
		// Dirt on a side: the assertion below expects this click to hand back one coal, leaving 8
		// of the 9.
		click(pos, new ItemStack(Blocks.field_150346_d), EnumFacing.NORTH, 0.5F, 0.5F);
		// The two top clicks hit the cells at x 0.25 and 0.75 of the far row, which for an
		// EAST-facing kiln are inputs 3 and 2.
		click(pos, new ItemStack(Items.field_151119_aD), EnumFacing.UP, 0.25F, 0.75F);
		click(pos, new ItemStack(Items.field_151119_aD), EnumFacing.UP, 0.75F, 0.75F);
		TileKiln kiln = saved(pos);
		assertEquals("dirt is no fuel: the click takes one coal back", 8, kiln.getFuelStack(0).func_190916_E());
		assertSame(Items.field_151119_aD, kiln.getInputsStack(3).func_77973_b());
		assertSame(Items.field_151119_aD, kiln.getInputsStack(2).func_77973_b());
		// An empty hand on the same cell as the first input takes that item back out, leaving
		// input 3 empty in the live tile.
		click(pos, ItemStack.field_190927_a, EnumFacing.UP, 0.25F, 0.75F);
		assertSame(Items.field_151119_aD, player.func_184614_ca().func_77973_b());
		assertTrue(((TileKiln) world.func_175625_s(pos)).getInputsStack(3).func_190926_b());
		world.func_175655_b(pos, true);
		// After destruction: 8 coal, the one input still inside, and the kiln itself.
		assertEquals(8, dropped(pos, Items.field_151044_h, 0));
		assertEquals(1, dropped(pos, Items.field_151119_aD, 0));
		assertEquals(1, dropped(pos, Item.func_150898_a(PrimalAPI.Blocks.KILN), 0));
	}

	@Test
	public void dryingRackHoldsItsWoodAndHangsItems() {
		// Every wood type must have a recipe, one result type per enum constant.
		assertEquals(ITypeWood.EnumType.values().length, typesCrafted(PrimalAPI.Blocks.DRYING_RACK).size());
		int yew = ITypeWood.EnumType.YEW.getMetadata();
		BlockPos pos = place(new ItemStack(PrimalAPI.Blocks.DRYING_RACK, 1, yew), 0.0F);
		assertSame(ITypeWood.EnumType.YEW, world.func_180495_p(pos).func_177229_b(ITypeWood.TYPE));
		click(pos, new ItemStack(Items.field_151116_aA), EnumFacing.UP, 0.5F, 0.5F);
		click(pos, new ItemStack(Items.field_151103_aS), EnumFacing.UP, 0.5F, 0.5F);
		// With two items hung, the empty hand gets the second one, so only the first is left to
		// drop.
		click(pos, ItemStack.field_190927_a, EnumFacing.UP, 0.5F, 0.5F);
		assertSame("the last hung comes off first", Items.field_151103_aS, player.func_184614_ca().func_77973_b());
		world.func_175655_b(pos, true);
		assertEquals(1, dropped(pos, Items.field_151116_aA, 0));
		assertEquals(1, dropped(pos, Item.func_150898_a(PrimalAPI.Blocks.DRYING_RACK), yew));
	}

	@Test
	public void barrelIsFilledAndEmptiedByBuckets() {
		assertEquals(ITypeBarrels.EnumType.values().length, typesCrafted(PrimalAPI.Blocks.BARREL).size());
		for (ITypeBarrels.EnumType wood : new ITypeBarrels.EnumType[] {ITypeBarrels.EnumType.OAK, ITypeBarrels.EnumType.SPRUCE}) {
			InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
			// Seven slabs fill every grid cell except the top middle (1) and the centre (4), a U
			// shape; the barrel made must carry the slabs' own metadata.
			for (int slot : new int[] {0, 2, 3, 5, 6, 7, 8}) grid.func_70299_a(slot, new ItemStack(Blocks.field_150376_bx, 1, wood.getMetadata()));
			ItemStack barrels = CraftingManager.func_82787_a(grid, world);
			assertSame(Item.func_150898_a(PrimalAPI.Blocks.BARREL), barrels.func_77973_b());
			assertEquals(wood.getMetadata(), barrels.func_77960_j());
		}
		int acacia = ITypeBarrels.EnumType.ACACIA.getMetadata();
		BlockPos pos = place(new ItemStack(PrimalAPI.Blocks.BARREL, 1, acacia), 0.0F);
		// A full bucket goes into the barrel and the hand gets the empty bucket back.
		click(pos, new ItemStack(Items.field_151131_as), EnumFacing.UP, 0.5F, 0.5F);
		assertSame(Items.field_151133_ar, player.func_184614_ca().func_77973_b());
		click(pos, new ItemStack(Items.field_151131_as), EnumFacing.UP, 0.5F, 0.5F);
		// Two full buckets give 2 × 1000 = 2000 in the saved tank.
		assertEquals(2000, this.<TileBarrel>saved(pos).getTank().getFluidAmount());
		// An empty bucket takes one bucketful out: the hand gets a full bucket and 2000 − 1000 =
		// 1000 is left.
		click(pos, new ItemStack(Items.field_151133_ar), EnumFacing.UP, 0.5F, 0.5F);
		assertSame(Items.field_151131_as, player.func_184614_ca().func_77973_b());
		assertEquals(1000, ((TileBarrel) world.func_175625_s(pos)).getTank().getFluidAmount());
		world.func_175655_b(pos, true);
		assertEquals(1, dropped(pos, Item.func_150898_a(PrimalAPI.Blocks.BARREL), acacia));
	}

	@Test
	public void quernTakesAnItemInAndOutWithItsSounds() {
		int porphyry = ITypeSpecialStone.EnumType.PORPHYRY_STONE.getMetadata();
		BlockPos pos = place(new ItemStack(PrimalAPI.Blocks.QUERN, 1, porphyry), 0.0F);
		// Sounds are matched as the sound plus this position suffix; for a quern at x 9608 it
		// reads "@9608,64,1700".
		String at = "@" + pos.func_177958_n() + ",64,1700";
		assertTrue(world.func_175625_s(pos) instanceof TileQuern);
		assertTrue(world.playedSounds.contains(PrimalAPI.Sounds.SOUND_BLOCK_QUERN_PLACE + at));
		click(pos, new ItemStack(Items.field_151015_O, 3), EnumFacing.UP, 0.5F, 0.5F);
		assertTrue(world.playedSounds.contains(PrimalAPI.Sounds.SOUND_BLOCK_QUERN_ADD + at));
		// All three items of the held stack go into slot 0.
		assertEquals(3, this.<TileQuern>saved(pos).getCraftingHandler().getStackInSlot(0).func_190916_E());
		click(pos, ItemStack.field_190927_a, EnumFacing.UP, 0.5F, 0.5F);
		assertTrue(world.playedSounds.contains(PrimalAPI.Sounds.SOUND_BLOCK_QUERN_TAKE + at));
		assertSame(Items.field_151015_O, player.func_184614_ca().func_77973_b());
		world.func_175655_b(pos, true);
		// The empty hand took one item out, so 3 − 1 = 2 drop with the block.
		assertEquals(2, dropped(pos, Items.field_151015_O, 0));
		assertEquals(1, dropped(pos, Item.func_150898_a(PrimalAPI.Blocks.QUERN), porphyry));
	}

	@Test
	public void brickFormTakesBricksInAndOut() {
		BlockPos pos = place(new ItemStack(PrimalAPI.Blocks.BRICK_FORM), 0.0F);
		click(pos, new ItemStack(Items.field_151119_aD, 2), EnumFacing.UP, 0.5F, 0.5F);
		click(pos, new ItemStack(Items.field_151118_aC), EnumFacing.UP, 0.5F, 0.5F);
		// Two of one item then one brick: the brick is expected in slot 1.
		assertSame(Items.field_151118_aC, this.<TileBrickform>saved(pos).getCraftingHandler().getStackInSlot(1).func_77973_b());
		click(pos, ItemStack.field_190927_a, EnumFacing.UP, 0.5F, 0.5F);
		assertSame(Items.field_151118_aC, player.func_184614_ca().func_77973_b());
		world.func_175655_b(pos, true);
		// Taking out with the empty hand left the two items from the first click, which drop with
		// the form.
		assertEquals(2, dropped(pos, Items.field_151119_aD, 0));
		assertEquals(1, dropped(pos, Item.func_150898_a(PrimalAPI.Blocks.BRICK_FORM), 0));
	}

	/** Fuel around the fire from the sides, the cooking slot from the top. */
	@Test
	public void firePitTakesFuelAndFood() {
		BlockPos pos = place(new ItemStack(PrimalAPI.Blocks.FIRE_PIT), 0.0F);
		// Two coal on the south side go in as fuel.
		click(pos, new ItemStack(Items.field_151044_h, 2), EnumFacing.SOUTH, 0.5F, 0.5F);
		click(pos, new ItemStack(Items.field_151115_aP), EnumFacing.UP, 0.5F, 0.5F);
		// A fish on the side is not fuel: this click is expected to hand back one coal, leaving 1
		// of the 2.
		click(pos, new ItemStack(Items.field_151115_aP), EnumFacing.SOUTH, 0.5F, 0.5F);
		TileFirePit pit = saved(pos);
		assertEquals("a fish is no fuel: the click takes a coal back", 1, pit.getFuelHandler().getStackInSlot(0).func_190916_E());
		assertSame(Items.field_151115_aP, pit.getCraftingHandler().getStackInSlot(0).func_77973_b());
		world.func_175655_b(pos, true);
		assertEquals(1, dropped(pos, Items.field_151044_h, 0));
		assertEquals(1, dropped(pos, Items.field_151115_aP, 0));
		assertEquals(1, dropped(pos, Item.func_150898_a(PrimalAPI.Blocks.FIRE_PIT), 0));
	}
}
