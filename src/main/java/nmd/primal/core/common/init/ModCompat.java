package nmd.primal.core.common.init;

import net.minecraft.block.Block;

/**
 * Names and blocks of other mods' objects that the mod checks for. The blocks stay null while that
 * mod is absent; the multiplexers skip nulls.
 */
public class ModCompat {

	/** Entity name of quark's wraith (modid "quark"). */
	public static final String QUARK_WRAITH = "wraith";

	public static Block NEX_NETHERRACK;
	public static Block NEX_TILLED_SOUL_SAND;
}
