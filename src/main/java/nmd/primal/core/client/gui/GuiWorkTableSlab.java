/*
 * Client-side crafting screen for the slab work table. It wraps a client subclass of
 * ContainerWorkTableSlab whose recipe lookup only reuses the inherited lastRecipe, so the shown
 * result depends on that field being kept up to date.
 */
package nmd.primal.core.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.containers.ContainerWorkTableSlab;
import nmd.primal.core.common.tiles.machines.TileWorkTableSlab;

/**
 * The slab work table's crafting screen. Its container shows the result of the recipe the server
 * last sent (MessageLastRecipe) rather than searching the recipes itself.
 */
@SideOnly(Side.CLIENT)
public class GuiWorkTableSlab extends GuiContainer {

	public GuiWorkTableSlab(InventoryPlayer inventory, World world, TileWorkTableSlab tile) {
		super(new ClientContainerWorkTableSlab(inventory, world, tile));
	}

	public ClientContainerWorkTableSlab getContainer() {
		// The cast holds because the constructor always hands the base a
		// ClientContainerWorkTableSlab.
		return (ClientContainerWorkTableSlab) this.field_147002_h;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
	}

	/**
	 * Changes only the recipe lookup; slots and crafting grid come from ContainerWorkTableSlab.
	 */
	public static class ClientContainerWorkTableSlab extends ContainerWorkTableSlab {

		public ClientContainerWorkTableSlab(InventoryPlayer inventory, World world, TileWorkTableSlab tile) {
			super(inventory, world, tile);
		}

		@Override
		protected IRecipe findRecipe() {
			// Yields lastRecipe only while it still matches the current grid in this world; a null
			// lastRecipe or a changed grid gives null, so no result is shown until a matching
			// recipe is set.
			return (lastRecipe != null && lastRecipe.func_77569_a(craftMatrix, world)) ? lastRecipe : null;
		}
	}
}
