/* Stand-in for the JEI 1.12 API (mezz.jei.api): kept plain, for running the mod here; not JEI's code. */
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
    <T> void setInputs(IIngredientType<T> ingredientType, List<T> input);
    <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> inputs);
    <T> void setOutputs(IIngredientType<T> ingredientType, List<T> outputs);
    <T> List<List<T>> getInputs(IIngredientType<T> ingredientType);
    <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
