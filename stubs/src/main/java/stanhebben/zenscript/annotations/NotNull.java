/* Stand-in for ZenScript (CraftTweaker 1.12): kept plain, for running the mod here; not ZenScript's code. */
package stanhebben.zenscript.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a parameter that must not be null. */
@Retention(RetentionPolicy.RUNTIME)
public @interface NotNull {
}
