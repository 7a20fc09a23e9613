/*
 * Adds no behaviour to AbstractRecipeCategory; the constructor just hands on the GUI helper, the
 * id "primal.axe" and the name "axe".
 */
package nmd.primal.core.common.compat.jei.tools.axe;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the axe recipes.
 */
public class AxeRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.axe";

    public AxeRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "axe");
    }
}
