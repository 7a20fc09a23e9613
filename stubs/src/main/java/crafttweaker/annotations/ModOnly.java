/* Stand-in for CraftTweaker 1.12: kept plain, for running the mod here; not CraftTweaker's code. */
package crafttweaker.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The class is registered only when this mod is loaded. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModOnly {
    String value();
}
