/*
 * Declares an empty class in the compat package, with no members.
 */
package nmd.primal.core.common.compat;

public class BiomesOPlentyRecipes {
}
