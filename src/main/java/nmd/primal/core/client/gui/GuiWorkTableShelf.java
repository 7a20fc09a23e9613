package nmd.primal.core.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.containers.ContainerWorkTableShelf;
import nmd.primal.core.common.tiles.machines.TileWorkTableShelf;

/**
 * The shelf work table's crafting screen, with the shelf's four slots beside the grid. Its
 * container shows the result of the last recipe it was given, as the slab's does.
 */
@SideOnly(Side.CLIENT)
public class GuiWorkTableShelf extends GuiContainer {

	public GuiWorkTableShelf(InventoryPlayer inventory, World world, TileWorkTableShelf tile) {
		super(new ClientContainerWorkTableShelf(inventory, world, tile));
	}

	public ClientContainerWorkTableShelf getContainer() {
		return (ClientContainerWorkTableShelf) this.field_147002_h;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}

	public static class ClientContainerWorkTableShelf extends ContainerWorkTableShelf {

		public ClientContainerWorkTableShelf(InventoryPlayer inventory, World world, TileWorkTableShelf tile) {
			super(inventory, world, tile);
		}

		@Override
		protected IRecipe findRecipe() {
			return (lastRecipe != null && lastRecipe.func_77569_a(craftMatrix, world)) ? lastRecipe : null;
		}
	}
}
