/* Stand-in for CraftTweaker 1.12: kept plain, for running the mod here; not CraftTweaker's code. */
package crafttweaker;

public interface IAction {
    void apply();
    String describe();
}
