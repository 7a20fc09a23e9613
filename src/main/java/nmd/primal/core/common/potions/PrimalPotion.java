package nmd.primal.core.common.potions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

/**
 * The mod's potions. The name gives the registry name (primal:name) and the potion key; the
 * stacks listed cure the effect.
 */
public class PrimalPotion extends Potion {

	private final List<ItemStack> curativeItems;

	public PrimalPotion(boolean isBadEffect, int liquidColor, int iconX, int iconY, String name, ItemStack... curativeItems) {
		super(isBadEffect, liquidColor);
		this.setRegistryName("primal", name);
		this.func_76390_b("effect.primal." + name);
		this.curativeItems = new ArrayList<ItemStack>(Arrays.asList(curativeItems));
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		return this.curativeItems;
	}
}
