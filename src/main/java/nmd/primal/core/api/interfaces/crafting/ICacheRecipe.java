package nmd.primal.core.api.interfaces.crafting;

import java.util.List;

/**
 * A tile that keeps the recipes it has matched before, so they are tried first next time.
 */
public interface ICacheRecipe<T> {

	List<T> getRecipeCache();

	T matchRecipe();

	/** Adds the recipe to the cache once. */
	default void addRecipeCache(T recipe) {
		if (!getRecipeCache().contains(recipe)) {
			getRecipeCache().add(recipe);
		}
	}
}
