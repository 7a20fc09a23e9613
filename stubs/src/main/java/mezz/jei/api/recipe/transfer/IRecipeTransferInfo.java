/* Stand-in for the JEI 1.12 API (mezz.jei.api): kept plain, for running the mod here; not JEI's code. */
package mezz.jei.api.recipe.transfer;

import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public interface IRecipeTransferInfo<C extends Container> {
    Class<C> getContainerClass();
    String getRecipeCategoryUid();
    boolean canHandle(C container);
    List<Slot> getRecipeSlots(C container);
    List<Slot> getInventorySlots(C container);
}
