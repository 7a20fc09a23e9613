/*
 * Adds nothing of its own to AbstractRecipeCategory: it only passes the GUI helper, the id
 * "primal.smelter" and the name "smelter".
 */
package nmd.primal.core.common.compat.jei.smelter;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the smelter recipes.
 */
public class SmelterRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.smelter";

    public SmelterRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "smelter");
    }
}
