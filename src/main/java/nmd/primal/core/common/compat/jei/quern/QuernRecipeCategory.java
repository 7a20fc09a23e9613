/*
 * Adds no behaviour to AbstractRecipeCategory; the constructor hands it the GUI helper, the id
 * "primal.quern" and the name "quern".
 */
package nmd.primal.core.common.compat.jei.quern;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the quern recipes.
 */
public class QuernRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.quern";

    public QuernRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "quern");
    }
}
