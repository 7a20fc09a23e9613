/*
 * Adds no behaviour of its own: it gives AbstractRecipeCategory the GUI helper, the id
 * "primal.flake" and the name "flake".
 */
package nmd.primal.core.common.compat.jei.flake;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the flaking recipes.
 */
public class FlakeRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.flake";

    public FlakeRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "flake");
    }
}
