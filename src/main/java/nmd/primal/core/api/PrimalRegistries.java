package nmd.primal.core.api;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;

/**
 * Static maps of the older item and recipe layer: crafting-grid tools, clippers, work blades,
 * fuel burn times and tool repair materials.
 */
public class PrimalRegistries {

	/** input (item, stack or ore name) -> output, crafted with a stone basin */
	public static final Map<Object, ItemStack> BASIC_KERN_CRAFTING_REGISTRY = new HashMap<Object, ItemStack>();

	/** clipper item -> harvest level */
	public static final Map<Item, Integer> CLIPPER_REGISTRY = new HashMap<Item, Integer>();
	/** input (item, stack or ore name) -> output, crafted with a clipper */
	public static final Map<Object, ItemStack> BASIC_CLIPPER_CRAFTING_REGISTRY = new HashMap<Object, ItemStack>();

	/** work blade item -> harvest level */
	public static final Map<Item, Integer> WORKBLADE_REGISTRY = new HashMap<Item, Integer>();
	/** input (item, stack or ore name) -> output, crafted with a work blade */
	public static final Map<Object, ItemStack> WORKBLADE_CRAFTING_REGISTRY = new HashMap<Object, ItemStack>();

	/** tools that stay in the crafting grid, with the sound played when they are used (may be null) */
	public static final Map<Item, SoundEvent> CRAFTING_MATRIX_ITEM_REGISTRY = new HashMap<Item, SoundEvent>();

	/** fuel stack -> burn time */
	public static final Map<ItemStack, Integer> FUEL_REGISTRY = new HashMap<ItemStack, Integer>();

	/** repair stack -> the tool material it repairs */
	public static final Map<ItemStack, Item.ToolMaterial> TOOL_REPAIR_MATERIALS = new HashMap<ItemStack, Item.ToolMaterial>();

	public static void addCraftingItem(Item item, @Nullable SoundEvent sound) {
		CRAFTING_MATRIX_ITEM_REGISTRY.put(item, sound);
	}

	public static void addClipper(Item item, int harvest_level) {
		CLIPPER_REGISTRY.put(item, harvest_level);
	}
}
