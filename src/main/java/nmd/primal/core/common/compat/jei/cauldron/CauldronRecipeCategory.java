/*
 * Adds nothing of its own to AbstractRecipeCategory: it only hands the base class the GUI helper,
 * the id "primal.cauldron" and the name "cauldron".
 */
package nmd.primal.core.common.compat.jei.cauldron;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the cauldron recipes.
 */
public class CauldronRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.cauldron";

    public CauldronRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "cauldron");
    }
}
