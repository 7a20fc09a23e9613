/* Stand-in for CraftTweaker 1.12: kept plain, for running the mod here; not CraftTweaker's code. */
package crafttweaker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CraftTweakerAPI {
    private static final Logger LOG = LogManager.getLogger("crafttweaker");

    /** Logs what the action says it does, then runs it. */
    public static void apply(IAction action) {
        LOG.info(action.describe());
        action.apply();
    }
}
