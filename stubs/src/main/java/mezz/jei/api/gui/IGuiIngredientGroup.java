/* Stand-in for the JEI 1.12 API (mezz.jei.api): kept plain, for running the mod here; not JEI's code. */
package mezz.jei.api.gui;

import mezz.jei.api.ingredients.IIngredients;

public interface IGuiIngredientGroup<T> {
    /** Fills the slots set up so far, inputs then outputs in order, from the recipe's ingredients of this type. */
    void set(IIngredients ingredients);
}
