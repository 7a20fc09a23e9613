package nmd.primal.core.common.world;

import net.minecraft.world.WorldProviderHell;

/**
 * The mod's Nether provider, put in place of the vanilla one under id -1 when the config asks
 * (ModWorldGen.registerDimensionProviders). It keeps the vanilla Nether's kind and rules.
 */
public class ProviderHell extends WorldProviderHell {
}
