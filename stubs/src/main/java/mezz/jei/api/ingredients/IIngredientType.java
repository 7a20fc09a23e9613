/* Stand-in for the JEI 1.12 API (mezz.jei.api): kept plain, for running the mod here; not JEI's code. */
package mezz.jei.api.ingredients;

/** Names a kind of ingredient (items, fluids). */
public interface IIngredientType<T> { }
