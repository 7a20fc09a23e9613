/* Stand-in for CraftTweaker 1.12: kept plain, for running the mod here; not CraftTweaker's code. */
package crafttweaker.api.liquid;

public interface ILiquidStack {
    Object getInternal();
}
