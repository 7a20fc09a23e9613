package nmd.primal.core.api.interfaces;

import net.minecraft.item.ItemStack;

/**
 * A torch item that has a lit and an unlit form.
 */
public interface ITorch {

	ItemStack getLitTorch(ItemStack torch_stack);

	ItemStack getUnlitTorch(ItemStack torch_stack);

	boolean isTorchLit(ItemStack torch_stack);
}
