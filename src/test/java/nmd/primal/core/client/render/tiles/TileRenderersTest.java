/*
 * Binds tile renderers through ClientProxy.registerTileRendering, puts tiles into the loader's
 * world, and runs the dispatcher over each. It collects the item stacks handed to the item
 * renderer and the sprite names requested from the texture map. Some tiles get their contents from
 * direct setStackInSlot calls. Others go through placeByItem and click, where a server player
 * places the block and right-clicks it, which runs the blocks' own placement and insertion code.
 * Each placement takes the next x along the z = 0 row, two blocks apart via the shared counter
 * next, so tiles within a run never share a position.
 */
package nmd.primal.core.client.render.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.client.ClientProxy;
import nmd.primal.core.common.blocks.machines.ShelfHalf;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.machines.TileBarrel;
import nmd.primal.core.common.tiles.machines.TileBrickMold;
import nmd.primal.core.common.tiles.machines.TileCauldron;
import nmd.primal.core.common.tiles.machines.TileDryingRack;
import nmd.primal.core.common.tiles.machines.TileHibachi;
import nmd.primal.core.common.tiles.machines.TileShelf;
import nmd.primal.core.common.tiles.machines.TileWorkTableShelf;
import nmd.primal.core.common.tiles.machines.TileWorkTableSlab;
import nmd.primal.core.common.tiles.ticking.TileBrickform;
import nmd.primal.core.common.tiles.ticking.TileFirePit;
import nmd.primal.core.common.tiles.ticking.TileKiln;

/** Each bound tile renderer, run over a tile in the world, reaches the stacks it should draw. */
public class TileRenderersTest {

	private static final int X = 9300;
	private static Loader loader;
	/**
	 * Counts placements across all tests; each one uses x = X + next * 2 and then increments.
	 */
	private static int next;
	private static EntityPlayerMP player;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		new ClientProxy().registerTileRendering();
		player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), "potter"), new PlayerInteractionManager(loader.world));
		// The player is added to the world once; placeByItem moves it and sets its facing before
		// each placement.
		loader.world.func_72838_d(player);
	}

	/** The player, looking along yaw, places the block by its item on a stone; gives its tile. */
	private static TileEntity placeByItem(Block block, float yaw) {
		// The stone sits at y 79 and the block is placed on top, so the tile is read one block
		// above the stone.
		BlockPos ground = new BlockPos(X + next++ * 2, 79, 0);
		loader.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// The player stands over the stone's centre on x, a block and a half along z, turned to
		// yaw; the placed block's facing is meant to follow that yaw.
		player.func_70012_b(ground.func_177958_n() + 0.5, 80, 1.5, yaw, 0.0F);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(block));
		// Uses the block's own item with a hit at the centre of the stone's top face, the way a
		// right-click on the ground would.
		Item.func_150898_a(block).func_180614_a(player, loader.world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		return loader.world.func_175625_s(ground.func_177984_a());
	}

	/** The player right-clicks the tile's block on the face, at (hitX, hitZ), with the stack. */
	private static void click(TileEntity tile, ItemStack held, EnumFacing face, float hitX, float hitZ) {
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		IBlockState state = loader.world.func_180495_p(tile.func_174877_v());
		// The y hit is fixed at 0.5. The tests choose the face and the x/z hit point to aim an
		// item at a fuel or input slot.
		state.func_177230_c().func_180639_a(loader.world, tile.func_174877_v(), state, player, EnumHand.MAIN_HAND, face, hitX, 0.5F, hitZ);
	}

	/** Places the tile in the given state, renders it, and gives the stacks the item renderer was asked to draw. */
	private static List<ItemStack> render(IBlockState state, TileEntity tile) {
		place(state, tile);
		return draw(tile);
	}

	private static void place(IBlockState state, TileEntity tile) {
		BlockPos pos = new BlockPos(X + next++ * 2, 80, 0);
		loader.world.func_175656_a(pos, state);
		// The block state goes first and then the tile at the same fresh position.
		loader.world.func_175690_a(pos, tile);
	}

	private static List<ItemStack> draw(TileEntity tile) {
		// The item renderer's list only grows, so the slice past the earlier size is exactly this
		// render's draws. It is copied because a subList view would break once later renders
		// extend the list.
		List<ItemStack> rendered = Minecraft.func_71410_x().func_175599_af().rendered;
		int before = rendered.size();
		TileEntityRendererDispatcher.field_147556_a.func_192854_a(tile, 0.0D, 0.0D, 0.0D, 0.0F, -1, 1.0F);
		return new ArrayList<ItemStack>(rendered.subList(before, rendered.size()));
	}

	private static int count(List<ItemStack> stacks, ItemStack stack) {
		int n = 0;
		// Matches by reference, so it proves the renderer drew the tile's own stack object rather
		// than an equal copy.
		for (ItemStack s : stacks) if (s == stack) n++;
		return n;
	}

	/** Fuel: one flat piece and one ring copy per started 8 items, plus one; inputs once each, by the kiln's facing. */
	@Test
	public void kilnShowsFuelRingsAndInputs() {
		TileKiln kiln = (TileKiln) placeByItem(PrimalAPI.Blocks.KILN, 270.0F);
		// Nine coal clicked on the east face go into the fuel slot.
		click(kiln, new ItemStack(Items.field_151044_h, 9), EnumFacing.EAST, 0.5F, 0.5F);
		// Clay clicked on top at hit (0.25, 0.75), with the kiln placed at yaw 270, is expected to
		// land in input slot 3.
		click(kiln, new ItemStack(Items.field_151119_aD), EnumFacing.UP, 0.25F, 0.75F);
		List<ItemStack> drawn = draw(kiln);
		// Nine items make 2 started groups of 8, plus one gives 3 ring copies, plus the flat
		// piece: 4 draws of the same stack.
		assertEquals(1 + 3, count(drawn, kiln.getFuelStack(0)));
		assertEquals(1, count(drawn, kiln.getInputsStack(3)));
		// Four fuel draws plus one input draw make 5, so nothing else was drawn.
		assertEquals(5, drawn.size());
	}

	@Test
	public void shelvesShowWhatTheyStore() {
		TileShelf shelf = new TileShelf();
		ItemStack top = new ItemStack(Items.field_151103_aS);
		ItemStack bottom = new ItemStack(Blocks.field_150347_e);
		shelf.getStorageHandler().setStackInSlot(1, top);
		shelf.getStorageHandler().setStackInSlot(3, bottom);
		// The shelf is placed in its BACK half state; only slots 1 and 3 hold items, and exactly
		// those two must be drawn.
		List<ItemStack> drawn = render(PrimalAPI.Blocks.SHELF_HALF.func_176223_P().func_177226_a(ShelfHalf.HALF, ShelfHalf.EnumShelf.BACK), shelf);
		assertEquals(2, drawn.size());
		assertTrue(drawn.contains(top) && drawn.contains(bottom));

		TileWorkTableShelf table = new TileWorkTableShelf();
		ItemStack grid = new ItemStack(Items.field_151055_y);
		ItemStack stored = new ItemStack(Items.field_151103_aS);
		// The work table shelf draws from both its crafting grid (slot 4) and its storage (slot
		// 2).
		table.getCraftingHandler().setStackInSlot(4, grid);
		table.getStorageHandler().setStackInSlot(2, stored);
		drawn = render(PrimalAPI.Blocks.WORKTABLE_SHELF.func_176223_P(), table);
		assertEquals(2, drawn.size());
		assertTrue(drawn.contains(grid) && drawn.contains(stored));
	}

	/** The crafting grid shows only while work-table rendering is on. */
	@Test
	public void slabGridFollowsTheRenderingSetting() {
		TileWorkTableSlab slab = new TileWorkTableSlab();
		ItemStack stick = new ItemStack(Items.field_151055_y);
		slab.getCraftingHandler().setStackInSlot(8, stick);
		IBlockState state = PrimalAPI.Blocks.WORKTABLE_SLAB.func_176223_P();
		assertEquals(1, count(render(state, slab), stick));
		// The first assertion needs the setting on, and finally restores it to true even when the
		// empty-render assertion fails.
		ModConfig.Development.ENABLE_WORKTABLE_RENDERING = false;
		try {
			assertEquals(0, render(state, slab).size());
		} finally {
			ModConfig.Development.ENABLE_WORKTABLE_RENDERING = true;
		}
	}

	@Test
	public void machinesShowTheirContents() {
		TileHibachi hibachi = new TileHibachi();
		ItemStack fish = new ItemStack(Items.field_151115_aP);
		ItemStack coal = new ItemStack(Items.field_151044_h);
		// Fish in crafting slot 2 and coal in fuel slot 0; exactly those two stacks must be drawn.
		hibachi.getCraftingHandler().setStackInSlot(2, fish);
		hibachi.getFuelHandler().setStackInSlot(0, coal);
		List<ItemStack> drawn = render(PrimalAPI.Blocks.HIBACHI.func_176223_P(), hibachi);
		assertEquals(2, drawn.size());
		assertTrue(drawn.contains(fish) && drawn.contains(coal));

		TileBrickMold mold = new TileBrickMold();
		ItemStack clay = new ItemStack(Items.field_151119_aD, 4);
		mold.getCraftingHandler().setStackInSlot(0, clay);
		// A stack of 4 clay is drawn once, not once per item.
		assertEquals(1, count(render(PrimalAPI.Blocks.BRICK_MOLD.func_176223_P(), mold), clay));

		TileCauldron cauldron = new TileCauldron();
		// The cauldron is placed before its handler and tank are filled and drawn separately, so
		// the sprite request can be tied to this one draw.
		place(PrimalAPI.Blocks.CAULDRON.func_176223_P(), cauldron);
		ItemStack bone = new ItemStack(Items.field_151103_aS);
		cauldron.getInputHandler().setStackInSlot(0, bone);
		cauldron.getTank().fillInternal(new FluidStack(FluidRegistry.WATER, 1000), true);
		List<String> sprites = Minecraft.func_71410_x().func_147117_R().requested;
		int before = sprites.size();
		assertEquals(1, count(draw(cauldron), bone));
		// The first sprite asked for after the draw must be still water, the texture of the 1000
		// units just put in the tank.
		assertEquals("minecraft:blocks/water_still", sprites.get(before));
	}

	@Test
	public void rackFormPitAndBarrelShowTheirContents() {
		TileDryingRack rack = (TileDryingRack) placeByItem(PrimalAPI.Blocks.DRYING_RACK, 0.0F);
		click(rack, new ItemStack(Items.field_151116_aA), EnumFacing.UP, 0.5F, 0.5F);
		// The stack is read back from slot 0 after the click, because the rack holds its own stack
		// object.
		assertEquals(1, count(draw(rack), rack.getCraftingHandler().getStackInSlot(0)));

		TileBrickform form = (TileBrickform) placeByItem(PrimalAPI.Blocks.BRICK_FORM, 0.0F);
		click(form, new ItemStack(Items.field_151119_aD), EnumFacing.UP, 0.5F, 0.5F);
		// Clay and then a second item are clicked onto the form; both must be drawn, and nothing
		// else.
		click(form, new ItemStack(Items.field_151118_aC), EnumFacing.UP, 0.5F, 0.5F);
		assertEquals(2, draw(form).size());

		TileFirePit pit = (TileFirePit) placeByItem(PrimalAPI.Blocks.FIRE_PIT, 0.0F);
		// Coal on the south face goes to fuel and fish on top to the cooking slot. Both are
		// compared as they sit in the handlers after the clicks.
		click(pit, new ItemStack(Items.field_151044_h), EnumFacing.SOUTH, 0.5F, 0.5F);
		click(pit, new ItemStack(Items.field_151115_aP), EnumFacing.UP, 0.5F, 0.5F);
		List<ItemStack> drawn = draw(pit);
		assertEquals(2, drawn.size());
		assertTrue(drawn.contains(pit.getFuelHandler().getStackInSlot(0)) && drawn.contains(pit.getCraftingHandler().getStackInSlot(0)));

		// an empty barrel draws nothing; a filled one its fluid's surface
		TileBarrel barrel = (TileBarrel) placeByItem(PrimalAPI.Blocks.BARREL, 0.0F);
		List<String> sprites = Minecraft.func_71410_x().func_147117_R().requested;
		int before = sprites.size();
		draw(barrel);
		// An empty barrel requests no sprite at all.
		assertEquals(before, sprites.size());
		// This click is expected to fill the barrel with water, shown by the still-water sprite
		// requested first on the next draw.
		click(barrel, new ItemStack(Items.field_151131_as), EnumFacing.UP, 0.5F, 0.5F);
		draw(barrel);
		assertEquals("minecraft:blocks/water_still", sprites.get(before));
	}
}
