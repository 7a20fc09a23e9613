package nmd.primal.core.common.entities;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * BoatNether entity. Only registered here; its renderer is bound by the client proxy.
 */
public class EntityBoatNether extends Entity {

	public EntityBoatNether(World world) {
		super(world);
	}

	@Override
	protected void func_70088_a() {}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {}
}
