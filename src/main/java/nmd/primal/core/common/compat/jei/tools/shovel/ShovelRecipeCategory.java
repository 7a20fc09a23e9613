/*
 * Adds no behaviour to AbstractRecipeCategory: the constructor just passes the GUI helper, the id
 * "primal.shovel" and the name "shovel".
 */
package nmd.primal.core.common.compat.jei.tools.shovel;

import mezz.jei.api.IGuiHelper;

import nmd.primal.core.common.compat.jei.AbstractRecipeCategory;

/**
 * JEI category of the shovel recipes.
 */
public class ShovelRecipeCategory extends AbstractRecipeCategory {

    public static final String CATEGORY = "primal.shovel";

    public ShovelRecipeCategory(IGuiHelper guiHelper) {
        super(guiHelper, CATEGORY, "shovel");
    }
}
