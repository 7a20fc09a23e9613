/*
 * Adds nothing to AbstractRecipeCategory: the only work is passing the GUI helper, the id
 * "primal.hibachi" and the name "hibachi".
 */
package nmd.primal.core.common.compat.jei.hibachi;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the hibachi recipes.
 */
public class HibachiRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.hibachi";

    public HibachiRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "hibachi");
    }
}
