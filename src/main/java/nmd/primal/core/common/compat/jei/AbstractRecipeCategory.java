/*
 * Implements the JEI category interface for PrimalRecipeWrapper, and subclasses supply only a uid
 * and a name. setRecipe counts the ingredients JEI passes in and creates item slots, then fluid
 * slots, at computed positions. It then fills both groups from those same ingredients, so slot
 * indices follow the order the wrapper gave.
 */
package nmd.primal.core.common.compat.jei;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiFluidStackGroup;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.util.text.translation.I18n;

/**
 * What the mod's recipe categories share: a blank background, a translated title, and one
 * layout, inputs in a row on the left, outputs in a row on the right, fluids below them.
 */
public abstract class AbstractRecipeCategory implements IRecipeCategory<PrimalRecipeWrapper> {

    /**
     * Outputs start at x 94 on the 166-pixel-wide background.
     */
    private static final int OUTPUT_X = 94;
    /**
     * Fluids sit one row below the items, at y 20.
     */
    private static final int FLUID_Y = 20;

    private final String uid;
    private final String title;
    private final IDrawable background;

    public AbstractRecipeCategory(IGuiHelper guiHelper, String uid, String name) {
        this.uid = uid;
        // Only the translation key is stored here; getTitle translates it on each call.
        this.title = "jei.category.primal." + name;
        this.background = guiHelper.createBlankDrawable(166, 40);
    }

    @Override
    public String getUid() { return uid; }

    @Override
    public String getTitle() { return I18n.func_74838_a(title); }

    @Override
    public String getModName() { return "Primal Core"; }

    @Override
    public IDrawable getBackground() { return background; }

    @Override
    public void setRecipe(IRecipeLayout layout, PrimalRecipeWrapper wrapper, IIngredients ingredients) {
        IGuiItemStackGroup stacks = layout.getItemStacks();
        int slot = 0;
        // Item slots are numbered inputs first and then outputs, 18 pixels apart. With 3 inputs
        // and 2 outputs, slots 0 to 2 sit at x 0, 18 and 36, and slots 3 and 4 sit at x 94 and
        // 112.
        for (int i = 0; i < ingredients.getInputs(VanillaTypes.ITEM).size(); i++) stacks.init(slot++, true, i * 18, 0);
        for (int i = 0; i < ingredients.getOutputs(VanillaTypes.ITEM).size(); i++) stacks.init(slot++, false, OUTPUT_X + i * 18, 0);
        // set fills slots by index, so the slots must be created first, in the same
        // input-then-output order.
        stacks.set(ingredients);

        IGuiFluidStackGroup fluids = layout.getFluidStacks();
        // Fluid slots are a separate group, so their numbering starts again at 0.
        slot = 0;
        // Each fluid slot is 16×16 with a capacity of 1000, does not show its capacity, and has no
        // overlay.
        for (int i = 0; i < ingredients.getInputs(VanillaTypes.FLUID).size(); i++) fluids.init(slot++, true, i * 18, FLUID_Y, 16, 16, 1000, false, null);
        for (int i = 0; i < ingredients.getOutputs(VanillaTypes.FLUID).size(); i++) fluids.init(slot++, false, OUTPUT_X + i * 18, FLUID_Y, 16, 16, 1000, false, null);
        fluids.set(ingredients);
    }
}
