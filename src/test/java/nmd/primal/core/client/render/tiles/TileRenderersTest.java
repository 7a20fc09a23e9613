package nmd.primal.core.client.render.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IFace;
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
	private static int next;

	/** A facing block, as the kiln's block holds its tile. */
	private static class KilnBlock extends Block implements IFace {
		KilnBlock() { super(Material.field_151576_e); }
		@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {FACING}); }
	}

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		new ClientProxy().registerTileRendering();
	}

	/** Places the tile in the given state, renders it, and gives the stacks the item renderer was asked to draw. */
	private static List<ItemStack> render(IBlockState state, TileEntity tile) {
		place(state, tile);
		return draw(tile);
	}

	private static void place(IBlockState state, TileEntity tile) {
		BlockPos pos = new BlockPos(X + next++ * 2, 80, 0);
		loader.world.func_175656_a(pos, state);
		loader.world.func_175690_a(pos, tile);
	}

	private static List<ItemStack> draw(TileEntity tile) {
		List<ItemStack> rendered = Minecraft.func_71410_x().func_175599_af().rendered;
		int before = rendered.size();
		TileEntityRendererDispatcher.field_147556_a.func_192854_a(tile, 0.0D, 0.0D, 0.0D, 0.0F, -1, 1.0F);
		return new ArrayList<ItemStack>(rendered.subList(before, rendered.size()));
	}

	private static int count(List<ItemStack> stacks, ItemStack stack) {
		int n = 0;
		for (ItemStack s : stacks) if (s == stack) n++;
		return n;
	}

	/** Fuel: one flat piece and one ring copy per started 8 items, plus one; inputs once each, whatever the facing. */
	@Test
	public void kilnShowsFuelRingsAndInputs() {
		TileKiln kiln = new TileKiln();
		ItemStack fuel = new ItemStack(Items.field_151044_h, 9);
		ItemStack clay = new ItemStack(Items.field_151119_aD);
		kiln.getFuelHandler().setStackInSlot(0, fuel);
		kiln.getInputHandler().setStackInSlot(3, clay);
		IBlockState state = new KilnBlock().func_176223_P().func_177226_a(IFace.FACING, EnumFacing.EAST);
		List<ItemStack> drawn = render(state, kiln);
		assertEquals(1 + 3, count(drawn, fuel));
		assertEquals(1, count(drawn, clay));
		assertEquals(5, drawn.size());
		assertEquals(1, count(render(state.func_177226_a(IFace.FACING, EnumFacing.NORTH), kiln), clay));
	}

	@Test
	public void shelvesShowWhatTheyStore() {
		TileShelf shelf = new TileShelf();
		ItemStack top = new ItemStack(Items.field_151103_aS);
		ItemStack bottom = new ItemStack(Blocks.field_150347_e);
		shelf.getStorageHandler().setStackInSlot(1, top);
		shelf.getStorageHandler().setStackInSlot(3, bottom);
		List<ItemStack> drawn = render(PrimalAPI.Blocks.SHELF_HALF.func_176223_P().func_177226_a(ShelfHalf.HALF, ShelfHalf.EnumShelf.BACK), shelf);
		assertEquals(2, drawn.size());
		assertTrue(drawn.contains(top) && drawn.contains(bottom));

		TileWorkTableShelf table = new TileWorkTableShelf();
		ItemStack grid = new ItemStack(Items.field_151055_y);
		ItemStack stored = new ItemStack(Items.field_151103_aS);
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
		hibachi.getCraftingHandler().setStackInSlot(2, fish);
		hibachi.getFuelHandler().setStackInSlot(0, coal);
		List<ItemStack> drawn = render(PrimalAPI.Blocks.HIBACHI.func_176223_P(), hibachi);
		assertEquals(2, drawn.size());
		assertTrue(drawn.contains(fish) && drawn.contains(coal));

		TileBrickMold mold = new TileBrickMold();
		ItemStack clay = new ItemStack(Items.field_151119_aD, 4);
		mold.getCraftingHandler().setStackInSlot(0, clay);
		assertEquals(1, count(render(PrimalAPI.Blocks.BRICK_MOLD.func_176223_P(), mold), clay));

		TileCauldron cauldron = new TileCauldron();
		place(PrimalAPI.Blocks.CAULDRON.func_176223_P(), cauldron);
		ItemStack bone = new ItemStack(Items.field_151103_aS);
		cauldron.getInputHandler().setStackInSlot(0, bone);
		cauldron.getTank().fillInternal(new FluidStack(FluidRegistry.WATER, 1000), true);
		List<String> sprites = Minecraft.func_71410_x().func_147117_R().requested;
		int before = sprites.size();
		assertEquals(1, count(draw(cauldron), bone));
		assertEquals("minecraft:blocks/water_still", sprites.get(before));
	}

	@Test
	public void rackFormPitAndBarrelShowTheirContents() {
		TileDryingRack rack = new TileDryingRack();
		ItemStack hide = new ItemStack(Items.field_151116_aA);
		rack.getCraftingHandler().setStackInSlot(1, hide);
		assertEquals(1, count(render(PrimalAPI.Blocks.DRYING_RACK.func_176223_P(), rack), hide));

		TileBrickform form = new TileBrickform();
		ItemStack brick = new ItemStack(Items.field_151119_aD);
		form.getCraftingHandler().setStackInSlot(0, brick);
		form.getCraftingHandler().setStackInSlot(2, brick);
		assertEquals(2, count(render(Blocks.field_150348_b.func_176223_P(), form), brick));

		TileFirePit pit = new TileFirePit();
		ItemStack log = new ItemStack(Blocks.field_150364_r);
		ItemStack fish = new ItemStack(Items.field_151115_aP);
		pit.getFuelHandler().setStackInSlot(3, log);
		pit.getCraftingHandler().setStackInSlot(0, fish);
		List<ItemStack> drawn = render(Blocks.field_150348_b.func_176223_P(), pit);
		assertEquals(2, drawn.size());
		assertTrue(drawn.contains(log) && drawn.contains(fish));

		// an empty barrel draws nothing; a filled one its fluid's surface
		TileBarrel barrel = new TileBarrel();
		List<String> sprites = Minecraft.func_71410_x().func_147117_R().requested;
		int before = sprites.size();
		render(PrimalAPI.Blocks.BARREL.func_176223_P(), barrel);
		assertEquals(before, sprites.size());
		barrel.getTank().fillInternal(new FluidStack(FluidRegistry.WATER, 2000), true);
		draw(barrel);
		assertEquals("minecraft:blocks/water_still", sprites.get(before));
	}
}
