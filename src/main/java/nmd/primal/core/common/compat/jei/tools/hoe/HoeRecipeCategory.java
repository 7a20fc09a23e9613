/*
 * Adds nothing to AbstractRecipeCategory; it only hands the base class the GUI helper, the id
 * "primal.hoe" and the name "hoe".
 */
package nmd.primal.core.common.compat.jei.tools.hoe;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the hoe recipes.
 */
public class HoeRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.hoe";

    public HoeRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "hoe");
    }
}
