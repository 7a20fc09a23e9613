package nmd.primal.core.common.compat.jei;

import java.util.List;

import mezz.jei.api.recipe.VanillaRecipeCategoryUid;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;

import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.inventory.Slot;

/**
 * Lets JEI move a crafting recipe into the crafting table: slot 0 is the result, the grid is slots
 * 1-9 and the player's inventory slots 10-45.
 */
public class CraftingTableTransfer implements IRecipeTransferInfo<ContainerWorkbench> {

    @Override
    public Class<ContainerWorkbench> getContainerClass() { return ContainerWorkbench.class; }

    @Override
    public String getRecipeCategoryUid() { return VanillaRecipeCategoryUid.CRAFTING; }

    @Override
    public boolean canHandle(ContainerWorkbench container) { return true; }

    @Override
    public List<Slot> getRecipeSlots(ContainerWorkbench container) { return container.field_75151_b.subList(1, 10); }

    @Override
    public List<Slot> getInventorySlots(ContainerWorkbench container) { return container.field_75151_b.subList(10, 46); }
}
