/* Stand-in for the JEI 1.12 API (mezz.jei.api): kept plain, for running the mod here; not JEI's code. */
package mezz.jei.api;

import java.util.Collection;
import java.util.List;

import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.IRecipeWrapperFactory;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;

/**
 * Declares only part of JEI's IModRegistry; the real interface has more methods.
 */
public interface IModRegistry {
    IJeiHelpers getJeiHelpers();
    <T> void handleRecipes(Class<T> recipeClass, IRecipeWrapperFactory<T> recipeWrapperFactory, String recipeCategoryUid);
    void addRecipes(Collection<?> recipes, String recipeCategoryUid);
    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);
    <T> void addIngredientInfo(T ingredient, IIngredientType<T> ingredientType, String... descriptionKeys);
    <T> void addIngredientInfo(List<T> ingredients, IIngredientType<T> ingredientType, String... descriptionKeys);
    IRecipeTransferRegistry getRecipeTransferRegistry();
}
