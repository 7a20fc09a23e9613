/* Stand-in for CraftTweaker 1.12: kept plain, for running the mod here; not CraftTweaker's code. */
package crafttweaker.api.item;

public interface IItemStack {
    Object getInternal();
    int getMetadata();
    String getDisplayName();
}
