package nmd.primal.core.common.init;

/**
 * Names of other mods' objects that the mod checks for.
 */
public class ModCompat {

	/** Entity name of quark's wraith (modid "quark"). */
	public static final String QUARK_WRAITH = "wraith";
}
