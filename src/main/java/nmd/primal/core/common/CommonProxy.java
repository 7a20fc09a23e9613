/*
 * Server-side proxy defaults: the lifecycle and registration hooks do nothing and the client
 * getters return null. PrimalCore's sided proxy field swaps in ClientProxy on the client.
 */
package nmd.primal.core.common;

import com.google.common.collect.ImmutableMap;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.animation.ITimeValue;
import net.minecraftforge.common.model.animation.IAnimationStateMachine;

import nmd.primal.core.api.PrimalAPI;

/**
 * Server side of the proxy: every client-only hook does nothing here, and the client
 * getters answer null. ClientProxy overrides them.
 */
public class CommonProxy {

	public void preInit() {}

	public void init() {}

	public void postInit() {}

	public void registerClientEvents() {}

	/**
	 * This returns null here, so shared code calling it has to cope with null outside the client.
	 */
	public World getWorld() {
		return null;
	}

	public Object getClient() {
		return null;
	}

	public EntityPlayer getClientPlayer() {
		return null;
	}

	public IResourceManager getResourceManager() {
		return null;
	}

	public void registerTileRendering() {}

	public void registerEntityRendering() {}

	public void spawnParticle(PrimalAPI.Particles particle, World world, double x, double y, double z, Object... info) {}

	/**
	 * No animation state machine is loaded on this side, so callers get null.
	 */
	public IAnimationStateMachine loadASM(ResourceLocation location, ImmutableMap<String, ITimeValue> customParameters) {
		return null;
	}
}
