/*
 * Adds no behaviour of its own to AbstractRecipeCategory; the constructor passes it the GUI
 * helper, the id "primal.gallagher" and the name "gallagher".
 */
package nmd.primal.core.common.compat.jei.tools.gallahger;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the gallagher recipes.
 */
public class GallagherRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.gallagher";

    public GallagherRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "gallagher");
    }
}
