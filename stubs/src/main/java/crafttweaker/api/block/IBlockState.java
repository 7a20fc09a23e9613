/* Stand-in for CraftTweaker 1.12: kept plain, for running the mod here; not CraftTweaker's code. */
package crafttweaker.api.block;

/** A script's block state, wrapping the game's. */
public interface IBlockState {
    Object getInternal();
}
