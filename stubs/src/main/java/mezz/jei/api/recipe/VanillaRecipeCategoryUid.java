/* Stand-in for the JEI 1.12 API (mezz.jei.api): kept plain, for running the mod here; not JEI's code. */
package mezz.jei.api.recipe;

public final class VanillaRecipeCategoryUid {
    public static final String CRAFTING = "minecraft.crafting";

    private VanillaRecipeCategoryUid() { }
}
