/*
 * Names the brick mold category with uid "primal.brick" and title key jei.category.primal.brick;
 * the layout comes from the shared base.
 */
package nmd.primal.core.common.compat.jei.brickmold;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the brick mold recipes.
 */
public class BrickRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.brick";

    public BrickRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "brick");
    }
}
