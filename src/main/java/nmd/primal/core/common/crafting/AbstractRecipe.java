package nmd.primal.core.common.crafting;

import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Base of every recipe kept in one of the mod's recipe registries. The recipe name is both the
 * registry path (under "primal") and the translation key shown for it.
 */
public abstract class AbstractRecipe<RECIPE extends AbstractRecipe<RECIPE>> extends IForgeRegistryEntry.Impl<RECIPE> {

	private String recipe_name;
	private boolean is_disabled = false;
	private boolean is_hidden = false;

	/** The registry name a recipe called by this name is registered under. */
	public static ResourceLocation getFullRecipeName(String name) {
		return new ResourceLocation("primal", name);
	}

	@SuppressWarnings("unchecked")
	public RECIPE setRecipeName(String name) {
		this.recipe_name = name;
		this.setRegistryName(getFullRecipeName(name));
		return (RECIPE) this;
	}

	public String getRecipeName() { return recipe_name; }

	@SuppressWarnings("unchecked")
	public RECIPE setDisabled(boolean is_disabled) {
		this.is_disabled = is_disabled;
		return (RECIPE) this;
	}

	@SuppressWarnings("unchecked")
	public RECIPE setHidden(boolean is_hidden) {
		this.is_hidden = is_hidden;
		return (RECIPE) this;
	}

	public boolean isDisabled() { return is_disabled; }

	public boolean isHidden() { return is_hidden; }

	/** The stacks this recipe takes; recipes worked on blocks or fluids take none. */
	public List<ItemStack> listInputs() { return Collections.emptyList(); }

	/** The stacks this recipe gives; recipes that only change a block give none. */
	public List<ItemStack> listOutputs() { return Collections.emptyList(); }
}
