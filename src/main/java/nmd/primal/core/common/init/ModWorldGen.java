/*
 * Hooks world generation into Forge according to config flags. registerWorldGenerators adds the
 * mod's generator only when worldgen is enabled. registerDimensionProviders replaces dimension -1
 * with a type backed by ProviderHell only when the nether override is set.
 */
package nmd.primal.core.common.init;

import net.minecraft.world.DimensionType;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.registry.GameRegistry;

import nmd.primal.core.common.world.PrimalWorldGenerator;
import nmd.primal.core.common.world.ProviderHell;

public class ModWorldGen
{
    public static void registerMapGen()
    {
    }

    public static void registerWorldGenerators()
    {
        //Register configurable world gen if enabled
        if (ModConfig.Worldgen.ENABLE_WORLDGEN)
        {
            GameRegistry.registerWorldGenerator(new PrimalWorldGenerator(), 0);
        }
    }

    public static void registerDimensionProviders()
    {
        if (ModConfig.Worldgen.OVERRIDE_NETHER)
        {
            // The existing id -1 registration is removed first so the new type can be registered
            // under the same id.
            DimensionManager.unregisterDimension(-1);

            // The new type reuses id -1, so the dimension id seen by the rest of the game is
            // unchanged.
            DimensionType primal_nether = DimensionType.register("Nether", "_nether", -1, ProviderHell.class, false);

            DimensionManager.registerDimension(-1, primal_nether);
        }
    }
}
