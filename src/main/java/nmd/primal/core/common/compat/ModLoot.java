/*
 * Two constant loot table locations under the entities path of the primal namespace.
 */
package nmd.primal.core.common.compat;

import net.minecraft.util.ResourceLocation;

/**
 * Loot table names of the mod's entities.
 */
public class ModLoot {

	public static final ResourceLocation ENTITIES_OVIS_ATRE = new ResourceLocation("primal", "entities/ovis_atre");
	public static final ResourceLocation ENTITIES_OVIS_ATRE_WOOL = new ResourceLocation("primal", "entities/ovis_atre_wool");
}
