/*
 * Forge calls getServerGuiElement on the server to build the container and getClientGuiElement on
 * the client to build the screen, passing both the same id and block coordinates. Each side looks
 * up the tile entity at those coordinates and requires the id and the tile's class to agree before
 * building anything. Both methods test the ids in the same order, and for the crate the container
 * and screen take only the player inventory and tile, without the world.
 */
package nmd.primal.core.client.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import nmd.primal.core.common.containers.ContainerStorageCrate;
import nmd.primal.core.common.containers.ContainerWorkTableShelf;
import nmd.primal.core.common.containers.ContainerWorkTableSlab;
import nmd.primal.core.common.tiles.machines.TileStorageCrate;
import nmd.primal.core.common.tiles.machines.TileWorkTableShelf;
import nmd.primal.core.common.tiles.machines.TileWorkTableSlab;

/**
 * The screens the blocks open, by id: 1 the shelf work table, 2 the slab work table, 4 the storage
 * crate. The server gets the container, the client its screen; a wrong id or a block without its
 * tile opens nothing.
 */
public class GuiHandler implements IGuiHandler {

	public static final int WORKTABLE_SHELF = 1;
	public static final int WORKTABLE_SLAB = 2;
	public static final int STORAGE_CRATE = 4;

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));

		// The instanceof test also rejects a null tile, so an empty position returns null instead
		// of failing on the cast.
		if (id == WORKTABLE_SHELF && tile instanceof TileWorkTableShelf) return new ContainerWorkTableShelf(player.field_71071_by, world, (TileWorkTableShelf) tile);
		if (id == WORKTABLE_SLAB && tile instanceof TileWorkTableSlab) return new ContainerWorkTableSlab(player.field_71071_by, world, (TileWorkTableSlab) tile);
		if (id == STORAGE_CRATE && tile instanceof TileStorageCrate) return new ContainerStorageCrate(player.field_71071_by, (TileStorageCrate) tile);
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));

		if (id == WORKTABLE_SHELF && tile instanceof TileWorkTableShelf) return new GuiWorkTableShelf(player.field_71071_by, world, (TileWorkTableShelf) tile);
		if (id == WORKTABLE_SLAB && tile instanceof TileWorkTableSlab) return new GuiWorkTableSlab(player.field_71071_by, world, (TileWorkTableSlab) tile);
		if (id == STORAGE_CRATE && tile instanceof TileStorageCrate) return new GuiStorageCrate(player.field_71071_by, (TileStorageCrate) tile);
		return null;
	}
}
