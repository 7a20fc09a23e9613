/*
 * Tests the slab work table. boot registers a shaped recipe, flint above bone giving three
 * Items.field_151032_g, which is then crafted through both the server container and the client
 * screen. Other tests check which half, BOTTOM or TOP, placement picks from the clicked face and
 * hit height, that the half survives a metadata round trip, and that pickup or an explosion drops
 * the grid contents with the yew-typed table. Each placement uses its own x on z 870.
 */
package nmd.primal.core.common.blocks.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.client.gui.GuiWorkTableSlab;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.containers.ContainerWorkTableSlab;
import nmd.primal.core.common.crafting.handlers.irecipe.RecipeHandler;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.tiles.machines.TileWorkTableSlab;

public class WorkTableSlabTest {

	private static Loader loader;
	private static WorldServer world;
	private static Block slab;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		slab = PrimalAPI.Blocks.WORKTABLE_SLAB;
		// The recipe is one column wide and two rows high, so it matches flint directly above bone
		// anywhere in the grid.
		RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151032_g, 3), "F", "B", 'F', Items.field_151145_ak, 'B', Items.field_151103_aS);
	}

	private static EntityPlayerMP player() {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "joiner"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/** The player uses a yew slab table on the given face of a stone at (x, 63, 870). */
	private static BlockPos place(int x, EntityPlayerMP player, EnumFacing face, float hitY) {
		// The ground is at y 63, and the table goes in the neighbour on the clicked face, which is
		// returned.
		BlockPos ground = new BlockPos(x, 63, 870);
		world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, NBTHelper.setStackNBT(new ItemStack(slab, 1, ITypeWood.EnumType.YEW.getMetadata()), "type", "yew"));
		// face and hitY are passed through unchanged, so callers choose the half by where they
		// click.
		Item.func_150898_a(slab).func_180614_a(player, world, ground, EnumHand.MAIN_HAND, face, 0.5F, hitY, 0.5F);
		return ground.func_177972_a(face);
	}

	@Test
	public void aPlacedTableCraftsAndIsPickedUpWhole() {
		EntityPlayerMP player = player();
		BlockPos pos = place(890, player, EnumFacing.UP, 1.0F);
		// The player is moved to stand beside the table before using it.
		player.func_70634_a(890.5, 64, 872.5);
		// A click on the top face at hitY 1.0 places a BOTTOM slab.
		assertSame(WorkTableSlab.EnumSlab.BOTTOM, world.func_180495_p(pos).func_177229_b(WorkTableSlab.HALF));
		assertEquals("yew", ((TileWorkTableSlab) world.func_175625_s(pos)).getType());

		// the server opens the crafting container, the client its screen
		slab.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		ContainerWorkTableSlab container = (ContainerWorkTableSlab) player.field_71070_bA;
		// GUI id 2 is asked for at the table's coordinates and shown, giving a client container
		// that lastRecipe is compared against.
		GuiWorkTableSlab screen = (GuiWorkTableSlab) NetworkRegistry.INSTANCE.getGuiHandler(PrimalCore.INSTANCE).getClientGuiElement(2, player, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		Minecraft.func_71410_x().func_147108_a(screen);

		// Two flint in slot 1 above two bones in slot 4 form the F-over-B column. The server
		// result slot 0 must hold the recipe output, with the same lastRecipe object on both
		// sides.
		container.func_75139_a(1).func_75215_d(new ItemStack(Items.field_151145_ak, 2));
		container.func_75139_a(4).func_75215_d(new ItemStack(Items.field_151103_aS, 2));
		assertSame(Items.field_151032_g, container.func_75139_a(0).func_75211_c().func_77973_b());
		assertSame(container.lastRecipe, screen.getContainer().lastRecipe);
		// Taking the output gives 3, one craft, which leaves 2 − 1 = 1 flint in the grid for the
		// pickup below to drop.
		assertEquals(3, container.func_82846_b(player, 0).func_190916_E());
		Minecraft.func_71410_x().func_147108_a(null);

		// picked up: the player gets the yew table, what is left in the grid falls out
		player.field_71071_by.func_174888_l();
		slab.removedByPlayer(world.func_180495_p(pos), world, pos, player, true);
		assertTrue(world.func_175623_d(pos));
		// Pickup must remove the tile as well as the block.
		assertTrue(world.func_175625_s(pos) == null);
		ItemStack table = player.field_71071_by.func_70301_a(0);
		assertSame(Item.func_150898_a(slab), table.func_77973_b());
		assertEquals("yew", NBTHelper.getString(table, "type"));
		int flint = 0;
		for (EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1))) {
			if (item.func_92059_d().func_77973_b() == Items.field_151145_ak) flint += item.func_92059_d().func_190916_E();
		}
		assertEquals(1, flint);
	}

	@Test
	public void theUpperHalfOfASideOrAnUndersidePlacesATopSlab() {
		EntityPlayerMP player = player();
		// On the east face, hitY 0.7 gives TOP and 0.3 gives BOTTOM. A click on the underside
		// gives TOP.
		assertSame(WorkTableSlab.EnumSlab.TOP, world.func_180495_p(place(893, player, EnumFacing.EAST, 0.7F)).func_177229_b(WorkTableSlab.HALF));
		assertSame(WorkTableSlab.EnumSlab.BOTTOM, world.func_180495_p(place(896, player, EnumFacing.EAST, 0.3F)).func_177229_b(WorkTableSlab.HALF));
		BlockPos under = place(899, player, EnumFacing.DOWN, 0.0F);
		assertSame(WorkTableSlab.EnumSlab.TOP, world.func_180495_p(under).func_177229_b(WorkTableSlab.HALF));
		// the half survives the meta round trip
		assertSame(WorkTableSlab.EnumSlab.TOP, slab.func_176203_a(slab.func_176201_c(world.func_180495_p(under))).func_177229_b(WorkTableSlab.HALF));
	}

	@Test
	public void anExplosionDropsTheGridAndTheTypedTable() {
		BlockPos pos = place(902, player(), EnumFacing.UP, 1.0F);
		((TileWorkTableSlab) world.func_175625_s(pos)).getCraftingHandler().setStackInSlot(8, new ItemStack(Items.field_151103_aS, 5));
		// With a null explosion, breaking must drop the 5 bones from crafting slot 8 and exactly
		// one yew-typed table.
		slab.onBlockExploded(world, pos, null);
		assertTrue(world.func_175623_d(pos));
		int bones = 0, tables = 0;
		for (EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1))) {
			ItemStack stack = item.func_92059_d();
			if (stack.func_77973_b() == Items.field_151103_aS) bones += stack.func_190916_E();
			if (stack.func_77973_b() == Item.func_150898_a(slab) && "yew".equals(NBTHelper.getString(stack, "type"))) tables++;
		}
		assertEquals(5, bones);
		assertEquals(1, tables);
	}
}
