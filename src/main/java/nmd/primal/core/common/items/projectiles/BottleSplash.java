/*
 * Turns a right click into a TypeBottle of this item's type, spawned only on the server, and takes
 * one bottle from the stack unless the player is in creative mode. The nested Type names each kind
 * and carries its gravity value.
 */
package nmd.primal.core.common.items.projectiles;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.World;

import nmd.primal.core.common.entities.projectiles.TypeBottle;

/**
 * Bottle of one type that is thrown on right click as a TypeBottle.
 */
public class BottleSplash extends Item {

	private final Type type;

	public BottleSplash(Type type) {
		this.type = type;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// The client makes no entity, but it still shrinks the stack and reports success.
		if (!world.field_72995_K) {
			TypeBottle bottle = new TypeBottle(world, player, stack);
			bottle.setType(this.type.func_176610_l());
			// Aims from the player's current pitch and yaw, with -20.0F, 0.5F and 1.0F as the
			// remaining throw values.
			bottle.func_184538_a(player, player.field_70125_A, player.field_70177_z, -20.0F, 0.5F, 1.0F);
			world.func_72838_d(bottle);
		}
		// Creative players keep the bottle.
		if (!player.func_184812_l_()) {
			stack.func_190918_g(1);
		}
		// Returns the same stack, which is empty once its last bottle is thrown.
		return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
	}

	public enum Type implements IStringSerializable {
		PARAFFIN("paraffin", 0.05F),
		BITUMEN("bitumen", 0.07F);

		private final String name;
		private final float gravity;

		Type(String name, float gravity) {
			this.name = name;
			this.gravity = gravity;
		}

		/**
		 * An unknown name gives PARAFFIN, the type every bottle starts as.
		 */
		public static Type byName(String name) {
			for (Type type : values()) {
				if (type.name.equals(name)) return type;
			}
			return PARAFFIN;
		}

		public float getGravity() {
			return this.gravity;
		}

		@Override
		public String func_176610_l() {
			return this.name;
		}
	}
}
