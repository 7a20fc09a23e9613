package nmd.primal.core.common.items.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.world.World;

import nmd.primal.core.common.entities.projectiles.TypeArrow;

/**
 * Arrow item of one type. A bow shooting it gets a TypeArrow set to that type and its damage.
 */
public class Arrow extends ItemArrow {

	private final Type type;

	public Arrow(Type type) {
		this.type = type;
	}

	@Override
	public EntityArrow func_185052_a(World world, ItemStack stack, EntityLivingBase shooter) {
		TypeArrow arrow = new TypeArrow(world, shooter);
		arrow.setType(this.type.func_176610_l());
		arrow.func_70239_b(this.type.getDamage());
		return arrow;
	}

	public enum Type implements IStringSerializable {
		QUARTZ("quartz", 2.0D),
		IRONWOOD("ironwood", 3.0D),
		TORCH_WOOD("torch_wood", 1.0D),
		TORCH_NETHER("torch_nether", 1.0D),
		TORCH_REDSTONE("torch_redstone", 1.0D),
		WATER("water", 0.5D),
		PARAFFIN("paraffin", 1.0D),
		BITUMEN("bitumen", 1.0D);

		private final String name;
		private final double damage;

		Type(String name, double damage) {
			this.name = name;
			this.damage = damage;
		}

		/**
		 * An unknown name gives QUARTZ, the type every arrow starts as.
		 */
		public static Type byName(String name) {
			for (Type type : values()) {
				if (type.name.equals(name)) return type;
			}
			return QUARTZ;
		}

		public double getDamage() {
			return this.damage;
		}

		@Override
		public String func_176610_l() {
			return this.name;
		}
	}
}
