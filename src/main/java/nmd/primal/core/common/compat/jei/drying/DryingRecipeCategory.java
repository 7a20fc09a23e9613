/*
 * Adds no behaviour to AbstractRecipeCategory; the constructor just passes on the GUI helper, the
 * id "primal.drying" and the name "drying".
 */
package nmd.primal.core.common.compat.jei.drying;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the drying rack recipes.
 */
public class DryingRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.drying";

    public DryingRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "drying");
    }
}
