package nmd.primal.core.common.init;

import net.minecraft.block.Block;

/**
 * Blocks of other mods the predicates include. They stay null while that mod is absent; the
 * multiplexers skip nulls. Also names of other mods' objects that the mod checks for.
 */
public class ModCompat {

	public static Block NEX_NETHERRACK;
	public static Block NEX_TILLED_SOUL_SAND;

	/** Entity name of quark's wraith (modid "quark"). */
	public static final String QUARK_WRAITH = "wraith";
}
