/*
 * Adds nothing to AbstractRecipeCategory: the only work is passing the GUI helper, the id
 * "primal.blade" and the name "blade".
 */
package nmd.primal.core.common.compat.jei.tools.blade;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the work blade recipes.
 */
public class BladeRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.blade";

    public BladeRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "blade");
    }
}
