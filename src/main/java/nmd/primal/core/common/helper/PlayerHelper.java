/*
 * Offers static helpers for player and living-entity logic: spawn points, stats, material and
 * armor checks, turning toward a target, ray traces, giving and dropping items, inventory searches
 * and UUID lookups against the world's player and entity lists. Nearly every method reads or
 * changes the entities and world passed in and keeps no state of its own beyond the two slot
 * arrays. The armor checks share one base test, isArmorType, and the item-search methods sit
 * beneath hasItem. Several checks depend on config flags or on string lists held by ModEntities,
 * parsed as UUIDs when called.
 */
package nmd.primal.core.common.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.enums.EnumArmorSet;
import nmd.primal.core.api.interfaces.IArmorSet;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.living.EntityNetherCreeper;
import nmd.primal.core.common.entities.living.EntityOvisAtre;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.init.ModEntities;

public class PlayerHelper {

	/**
	 * The four armor slots that isSlotArmor compares against; it is public and mutable, so any
	 * change made elsewhere changes what isSlotArmor accepts.
	 */
	public static EntityEquipmentSlot[] full_suit = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
	/**
	 * Same as full_suit without HEAD.
	 */
	public static EntityEquipmentSlot[] body_slots = {EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};

	/**
	 * Records the stat found for the block, if any, and adds exhaustion only when it is positive,
	 * so zero or negative values skip that call.
	 */
	public static void applyBlockStat(EntityPlayer player, Block block, float exhaustion) {
		StatBase stat = StatList.func_188055_a(block);

		if (stat != null) {
			player.func_71029_a(stat);
		}
		if (exhaustion > 0) {
			player.func_71020_j(exhaustion);
		}
	}

	/**
	 * A null pos falls back to the player's own position. Returns true only when the spawn was
	 * actually changed; if the stored spawn already equals the target, nothing happens and false
	 * is returned without a message.
	 */
	public static boolean setBedLocation(EntityPlayer player, @Nullable BlockPos pos, boolean forced) {
		BlockPos sleep_pos = pos != null ? pos : player.func_180425_c();

		if (!ModConfig.Survival.DISABLE_PLAYER_SPAWN) {

			// The null check comes first so equals is never called on a missing spawn point.
			if (player.func_180470_cg() == null || !player.func_180470_cg().equals(sleep_pos)) {
				player.setSpawnChunk(sleep_pos, forced, player.func_130014_f_().field_73011_w.getDimension());
				player.func_145747_a(new TextComponentTranslation(TextFormatting.GOLD + I18n.func_74838_a("chat.message.primal.set_spawn")));
				
				return true;
			}
		} else player.func_145747_a(new TextComponentTranslation(TextFormatting.RED + I18n.func_74838_a("chat.message.primal.cannot_set_spawn")));

		return false;
	}

	public static BlockPos getCorrectedPos(EntityLivingBase entity) {
		// Raises the y coordinate by one before flooring into a block, e.g. y = 64.3 gives block y
		// 65, one block above the one holding the feet.
		return new BlockPos(entity.field_70165_t, entity.field_70163_u + 1.0, entity.field_70161_v);
	}

	/**
	 * Checks if the Entity is inside of material in a pre defined y_offset range.
	 * @param entity The Entity the check.
	 * @param material The Materials to check for.
	 * @param y_offset The range over which to check for contact with material.
	 * @return if material is found.
	 */
	public static boolean isInMaterial(EntityLivingBase entity, Material material, double y_offset) {
		// A negative expand stretches the box's low side: x and z by 0.1, y by y_offset, so the
		// default of -0.4 reaches 0.4 below the feet.
		return entity.func_130014_f_().func_72875_a(entity.func_174813_aQ().func_72321_a(-0.10000000149011612D, y_offset, -0.10000000149011612D), material);
	}

	/**
	 * Checks if the EntityLivingBase is inside of material.
	 * @param entity The EntityLivingBase the check.
	 * @param material The Materials to check for.
	 * @return if material is found.
	 */
	public static boolean isInMaterial(EntityLivingBase entity, Material material) {
		return isInMaterial(entity, material, -0.4000000059604645D);
	}

	/**
	 * Checks if the EntityLivingBase is submerged inside of material.
	 * @param entity The EntityLivingBase the check.
	 * @param material The Materials to check for.
	 * @return if material is found.
	 */
	public static boolean isSubmergedInMaterial(EntityLivingBase entity, Material material) {
		// The block at eye height must be of the material.
		return entity.func_70055_a(material);
	}

	/**
	 * Uses the entity's own box, widened by 0.1 on its low x and z sides, then scans every block
	 * the box touches for one that reports itself opaque.
	 */
	public static boolean isInSolidMaterial(EntityLivingBase entity) {
		World world = entity.func_130014_f_();
		AxisAlignedBB bounds = entity.func_174813_aQ().func_72321_a(-0.10000000149011612D, 0.0D, -0.10000000149011612D);

		// Floor on the low side and ceiling on the high side cover every block the box touches,
		// and the loops stop before the max. For x from 0.1 to 0.8 that gives min 0 and max 1, so
		// only block column 0 is checked.
		int min_x = MathHelper.func_76128_c(bounds.field_72340_a);
		int max_x = MathHelper.func_76143_f(bounds.field_72336_d);
		int min_y = MathHelper.func_76128_c(bounds.field_72338_b);
		int max_y = MathHelper.func_76143_f(bounds.field_72337_e);
		int min_z = MathHelper.func_76128_c(bounds.field_72339_c);
		int max_z = MathHelper.func_76143_f(bounds.field_72334_f);

		// The pooled position must go back to the pool on both exits; the early return below and
		// the final return each release it first.
		BlockPos.PooledMutableBlockPos pooled_pos = BlockPos.PooledMutableBlockPos.func_185346_s();

        for (int x = min_x; x < max_x; x++)
        {
            for (int y = min_y; y < max_y; y++)
            {
                for (int z = min_z; z < max_z; z++)
                {
                    if (world.func_180495_p(pooled_pos.func_181079_c(x, y, z)).func_185914_p())
                    {
                    	pooled_pos.func_185344_t();
                        return true;
                    }
                }
            }
        }

        pooled_pos.func_185344_t();
        return false;
	}

	/**
	 * True as soon as any given slot is one of full_suit's four; no arguments gives false.
	 */
	public static boolean isSlotArmor(EntityEquipmentSlot... slots) {
		for (EntityEquipmentSlot slot : slots)
			for (EntityEquipmentSlot part : full_suit)
				if (slot.equals(part)) return true;
		return false;
	}

	/**
	 * Every listed slot must hold a non-empty IArmorSet item of the given type, and the first slot
	 * that fails returns false. With no slots listed the loop never runs and the result is true.
	 */
	public static boolean isArmorType(EntityLivingBase entity, EnumArmorSet type, EntityEquipmentSlot... slots) {
		for (EntityEquipmentSlot slot : slots) {
			ItemStack stack = entity.func_184582_a(slot);
			if (stack.func_190926_b()) return false;
			Item item = stack.func_77973_b();
			if (!(item instanceof IArmorSet)) return false;
			if (((IArmorSet) item).getArmorType() != type) return false;
		}
		return true;
	}

	/**
	 * The slot's stack must be non-empty and match at least one given stack through func_185136_b;
	 * an empty list of types gives false.
	 */
	public static boolean isArmorSlot(EntityLivingBase entity, EntityEquipmentSlot slot, ItemStack... armorTypes) {
		ItemStack stack = entity.func_184582_a(slot);
		if (stack.func_190926_b()) return false;
		for (ItemStack type : armorTypes) if (stack.func_185136_b(type)) return true;

		return false;
	}

	/**
	 * Compares item identity, so any stack of the same item counts whatever its size or data.
	 */
	public static boolean isArmorSlot(EntityLivingBase entity, EntityEquipmentSlot slot, Item... armorTypes) {
		ItemStack stack = entity.func_184582_a(slot);
		if (stack.func_190926_b()) return false;
		for (Item type : armorTypes) if (stack.func_77973_b() == type) return true;
		return false;
	}

	/**
	 * The instanceof test sits inside the loop, so a non-IArmorSet item simply fails every type
	 * and yields false.
	 */
	public static boolean isArmorSlot(EntityLivingBase entity, EntityEquipmentSlot slot, EnumArmorSet... armorTypes) {
		ItemStack stack = entity.func_184582_a(slot);
		if (stack.func_190926_b()) return false;
		Item item = stack.func_77973_b();
		for (EnumArmorSet type : armorTypes) if (item instanceof IArmorSet && ((IArmorSet)item).getArmorType() == type) return true;

		return false;
	}

	/**
	 * True if any one of the given types fills all four slots; mixed pieces from different types
	 * never pass.
	 */
	public static boolean isFullArmor(EntityLivingBase entity, EnumArmorSet... armorTypes) {
		for (EnumArmorSet type : armorTypes)
			if (isArmorType(entity, type, EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET)) return true;
		return false;
	}

	/**
	 * The array is ordered feet first because the entity's armor inventory is walked in that
	 * order, and index i steps along with each slot.
	 */
	public static boolean isFullArmor(EntityLivingBase entity, Item head, Item body, Item legs, Item feet) {
		Item[] armor = { feet, legs, body, head };
		int i = 0;
		
		for (ItemStack slot : entity.func_184193_aE()) {
			
			if (slot.func_77973_b() != armor[i]) return false;
			else i++;
		}
		return true;
	}

	/**
	 * Like isFullArmor but ignores the head slot.
	 */
	public static boolean isBodyArmor(EntityLivingBase entity, EnumArmorSet... armorTypes) {
		for (EnumArmorSet type : armorTypes)
			if (isArmorType(entity, type, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET)) return true;
		return false;
	}

	/**
	 * Only legs and feet must share one of the given types.
	 */
	public static boolean isLowerArmor(EntityLivingBase entity, EnumArmorSet... armorTypes) {
		for (EnumArmorSet type : armorTypes)
			if (isArmorType(entity, type, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET)) return true;
		return false;
	}

	/**
	 * Requires riding, a non-null mount that passes func_70026_G, and that mount being an
	 * EntityBoat; any other mount gives false.
	 */
	public static boolean isRidingBoat(EntityLivingBase entity) {
		if (entity.func_184218_aH()) {
			Entity boat = entity.func_184187_bx();
			return boat != null && boat.func_70026_G() && boat instanceof EntityBoat;
		}
		return false;
	}

	/**
	 * SOUTH is the fixed facing used when the block has no facing of its own.
	 */
	public static EnumFacing getPlacementFacing(EntityLivingBase placer, boolean has_facing) {
		return has_facing ? placer.func_174811_aO() : EnumFacing.SOUTH;
	}

	public static EnumFacing getPlacementFacing(EntityLivingBase placer) {
		return getPlacementFacing(placer, true);
	}

	/**
	 * For a living target the aim point is its eye height; for other entities it is the vertical
	 * middle of its box. Both are measured from the turning entity's eyes.
	 */
	public static void faceEntity(EntityLivingBase entity, Entity target, float maxYawIncrease, float maxPitchIncrease) {
		double dx = target.field_70165_t - entity.field_70165_t;
		double dz = target.field_70161_v - entity.field_70161_v;
		double dy;

		if (target instanceof EntityLivingBase) {
			EntityLivingBase t_entity = (EntityLivingBase) target;
			dy = t_entity.field_70163_u + t_entity.func_70047_e() - (entity.field_70163_u + entity.func_70047_e());
		}
		else dy = (target.func_174813_aQ().field_72338_b + target.func_174813_aQ().field_72337_e) / 2.0D - (entity.field_70163_u + entity.func_70047_e());

		double dist_xz = MathHelper.func_76133_a((dx * dx) + (dz * dz));
		// atan2 of (dz, dx) in degrees, less 90, turns the math angle into the yaw frame used
		// here; e.g. a target straight along +z gives 90 - 90 = 0.
		float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90F;
		// Pitch is negated, so a target above (positive dy) gives a negative pitch.
		float pitch = (float) -(MathHelper.func_181159_b(dy, dist_xz) * (180D / Math.PI));

		entity.field_70125_A = updateRotation(entity.field_70125_A, pitch, maxPitchIncrease);
		entity.field_70177_z = updateRotation(entity.field_70177_z, yaw, maxYawIncrease);
	}

	/**
	 * The difference is wrapped first so the turn takes the short way round, then clamped to plus
	 * or minus maxIncrease. From 170 toward -170 the wrapped delta is 20; with maxIncrease 10 the
	 * result is 180. The sum is not wrapped again.
	 */
	private static float updateRotation(float angle, float targetAngle, float maxIncrease) {
		float delta = MathHelper.func_76142_g(targetAngle - angle);

		if (delta > maxIncrease) delta = maxIncrease;

		if (delta < -maxIncrease) delta = -maxIncrease;

		return angle + delta;
	}

	public static RayTraceResult rayTraceOffset(EntityLivingBase entity, double length, float offset) {
		// Starts at the entity's feet position raised by offset, not at its eyes, so callers
		// choose the height.
		Vec3d startPos = new Vec3d(entity.field_70165_t, entity.field_70163_u + offset, entity.field_70161_v);
		// End point is start plus the look vector scaled by length; a look of (0, 0, 1) with
		// length 5 ends 5 blocks along +z.
		Vec3d endPos = startPos.func_178787_e(new Vec3d(entity.func_70040_Z().field_72450_a * length, entity.func_70040_Z().field_72448_b * length, entity.func_70040_Z().field_72449_c * length));

		return entity.func_130014_f_().func_72933_a(startPos, endPos);
	}

	public static void giveItem(EntityPlayer player, ItemStack stack) {
		World world = player.func_130014_f_();
		BlockPos pos = player.func_180425_c();

		// If the inventory cannot take the stack it is dropped through the player instead; the
		// pickup sound plays only on success.
		if (!player.field_71071_by.func_70441_a(stack)) {
			PrimalAPI.logger(2, "drop item");

			player.func_71019_a(stack, false);
		} else {
			// Pitch is ((r1 - r2) * 0.7 + 1) * 2 with r1 - r2 between -1 and 1, giving pitch
			// between 0.6 and 3.4.
			world.func_184148_a(null, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, SoundEvents.field_187638_cR, SoundCategory.PLAYERS,
					0.2F, ((PrimalCore.RANDOM.nextFloat() - PrimalCore.RANDOM.nextFloat()) * 0.7F + 1.0F) * 2.0F);
		}
	}

	/**
	 * Creative players keep their stack. Otherwise one item is removed, and a stack that reaches
	 * zero is replaced in the hand by the empty stack so the hand does not keep a zero-size stack.
	 */
	public static void useStack(EntityPlayer player, EnumHand hand, ItemStack stack) {
		if (!player.field_71075_bZ.field_75098_d) {
			stack.func_190918_g(1);

			if (stack.func_190926_b()) player.func_184611_a(hand, ItemStack.field_190927_a);
		}
	}

	/**
	 * The copy is made before anything changes, so the given stack is what the player receives
	 * even if it is the same object as the held stack. In creative mode nothing is used, given or
	 * counted.
	 */
	public static void useStackTakeItem(EntityPlayer player, EnumHand hand, ItemStack stack) {
		ItemStack use = player.func_184586_b(hand);
		ItemStack take = stack.func_77946_l();

		if (!player.field_71075_bZ.field_75098_d) {
			// The use stat is recorded for the held item before its count is reduced.
			player.func_71029_a(StatList.func_188057_b(use.func_77973_b()));
			use.func_190918_g(1);
			ItemHandlerHelper.giveItemToPlayer(player, take);
		}
	}

	@Deprecated
	public static boolean playerTakeItem(World world, BlockPos pos, EnumFacing face, EntityPlayer player, EnumHand hand, ItemStack stack) {
		// Runs only on the server side and only for a non-empty stack; in that case it always
		// returns true, whether the stack was added or dropped.
		if (!world.field_72995_K && !stack.func_190926_b()) {
			IBlockState state = world.func_180495_p(pos);

			// Drops the stack on the block next to pos on the given face and re-sends the
			// unchanged block state, flags 3, only when adding failed and the player is not in
			// creative. Every other case plays the pickup sound.
			if (!player.func_191521_c(stack) && !player.field_71075_bZ.field_75098_d) {
				PlayerHelper.spawnItemOnGround(world, pos.func_177972_a(face), stack);
				world.func_184138_a(pos, state, state, 3);
			} else {
				world.func_184148_a(null, pos.func_177958_n() + 0.5F, pos.func_177956_o() + 0.5F, pos.func_177952_p() + 0.5F, SoundEvents.field_187638_cR, SoundCategory.PLAYERS, 0.2F,
						((PrimalCore.RANDOM.nextFloat() - PrimalCore.RANDOM.nextFloat()) * 0.7F + 1.0F) * 2.0F);
				// Only server-side players get their container contents pushed with func_71120_a.
				if (player instanceof EntityPlayerMP) ((EntityPlayerMP) player).func_71120_a(player.field_71069_bz);
			}
			return true;
		}
		return false;
	}

	public static void spawnItemOnPlayer(World world, EntityPlayer player, List<ItemStack> stacks) {
		// Empty stacks are skipped; each other stack becomes an item entity at the player's feet.
		for (ItemStack stack : stacks) {
			if (!stack.func_190926_b()) {
				EntityItem item_entity = new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack);

				world.func_72838_d(item_entity);
				// Fake players are skipped here, so for them the item just stays in the world.
				if (!(player instanceof FakePlayer)) item_entity.func_70100_b_(player);
			}
		}
	}

	public static void spawnItemOnPlayer(World world, EntityPlayer player, ItemStack... stacks) {
		// The array is copied into a list so both overloads share one loop.
		spawnItemOnPlayer(world, player, new ArrayList<>(Arrays.asList(stacks)));
	}

	public static void spawnItemOnGround(World world, BlockPos pos, List<ItemStack> stacks) {
		for (ItemStack stack : stacks) {
			if (!stack.func_190926_b()) {
				// Spreads each drop randomly inside the block: 0.2 to 0.8 across x and z, 0.1 to
				// 0.3 up.
				EntityItem entity = new EntityItem(world, pos.func_177958_n() + PrimalCore.RANDOM.nextDouble(0.2D, 0.8D), pos.func_177956_o() + PrimalCore.RANDOM.nextDouble(0.1D, 0.3D),
						pos.func_177952_p() + PrimalCore.RANDOM.nextDouble(0.2D, 0.8D), stack);

				// Adding the negation of the current motion leaves the item at rest where it
				// spawned.
				entity.func_70024_g(-entity.field_70159_w, -entity.field_70181_x, -entity.field_70179_y);
				world.func_72838_d(entity);
			}
		}
	}

	public static void spawnItemOnGround(World world, BlockPos pos, ItemStack... stacks) {
		spawnItemOnGround(world, pos, new ArrayList<>(Arrays.asList(stacks)));
	}

	public static void spawnItemInAir(World world, BlockPos pos, List<ItemStack> stacks) {
		for (ItemStack stack : stacks) {
			if (!stack.func_190926_b()) {
				// x and z land between 0.15 and 0.85 inside the block; y between 0.66 and 1.36, so
				// items can start up to a third of a block above the block's top.
				double offset_x = PrimalCore.RANDOM.nextFloat() * 0.7F + 0.15000000596046448D;
				double offset_y = PrimalCore.RANDOM.nextFloat() * 0.7F + 0.06000000238418579D + 0.6D;
				double offset_z = PrimalCore.RANDOM.nextFloat() * 0.7F + 0.15000000596046448D;

				EntityItem item_entity = new EntityItem(world, pos.func_177958_n() + offset_x, pos.func_177956_o() + offset_y, pos.func_177952_p() + offset_z, stack);

				// func_174869_p is called before the entity joins the world.
				item_entity.func_174869_p();
				world.func_72838_d(item_entity);
			}
		}
	}

	public static void spawnItemInAir(World world, BlockPos pos, ItemStack... stacks) {
		spawnItemInAir(world, pos, new ArrayList<>(Arrays.asList(stacks)));
	}

	/**
	 * Names are tried in order, and for each one the off hand, then the main hand, then every
	 * inventory slot. A match for an earlier name wins even if a later name sits in a hand. The
	 * stack returned is the live one from the inventory, so changing it changes the player's
	 * items; no match returns the empty stack.
	 */
	public static ItemStack findItem(EntityPlayer player, String... names) {
		for (String name : names) {
			// Prioritize off_hand
			if (RecipeHelper.isOreName(player.func_184586_b(EnumHand.OFF_HAND), name)) return player.func_184586_b(EnumHand.OFF_HAND);
			if (RecipeHelper.isOreName(player.func_184586_b(EnumHand.MAIN_HAND), name)) return player.func_184586_b(EnumHand.MAIN_HAND);
			// Check inventory
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
				ItemStack itemstack = player.field_71071_by.func_70301_a(i);
				if (RecipeHelper.isOreName(itemstack, name)) return itemstack;
			}
		}
		return ItemStack.field_190927_a;
	}

	/**
	 * Same search order as the name-based version, matching with func_185136_b against each given
	 * stack.
	 */
	public static ItemStack findItem(EntityPlayer player, ItemStack... stacks) {
		for (ItemStack item : stacks) {
			// Prioritize off_hand
			if (player.func_184586_b(EnumHand.OFF_HAND).func_185136_b(item)) return player.func_184586_b(EnumHand.OFF_HAND);
			if (player.func_184586_b(EnumHand.MAIN_HAND).func_185136_b(item)) return player.func_184586_b(EnumHand.MAIN_HAND);
			// Check inventory
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
				ItemStack itemstack = player.field_71071_by.func_70301_a(i);
				if (itemstack.func_185136_b(item)) return itemstack;
			}
		}
		return ItemStack.field_190927_a;
	}

	/**
	 * True when any given name matches an item anywhere findItem looks.
	 */
	public static boolean hasItem(EntityPlayer player, String... names) {
		return !findItem(player, names).func_190926_b();
	}

	public static boolean hasItem(EntityPlayer player, ItemStack... stacks) {
		return !findItem(player, stacks).func_190926_b();
	}

	/**
	 * Starts at the selected hotbar slot and wraps modulo 9; with slot 7 selected the order is 7,
	 * 8, 0 through 6. Empty slots are left out and the off-hand stack, if any, goes last.
	 */
	public static List<ItemStack> getHotBar(EntityPlayer player) {
		List<ItemStack> stacks = new ArrayList<>();

		for (int i = 0; i < 9; ++i) {
			int slot = (player.field_71071_by.field_70461_c + i) % 9;
			ItemStack stack = player.field_71071_by.field_70462_a.get(slot);

			if (!stack.func_190926_b()) stacks.add(stack);
		}

		if (!player.func_184592_cb().func_190926_b()) stacks.add(player.func_184592_cb());

		return stacks;
	}

	public static List<ItemStack> getFullInventory(EntityPlayer player) {
		List<ItemStack> stacks = new ArrayList<>();

		// Same wrap over the 36 main inventory slots; with slot 3 selected the order is 3 to 35,
		// then 0, 1, 2.
		for (int i = 0; i < 36; ++i) {
			int slot = (player.field_71071_by.field_70461_c + i) % 36;
			ItemStack stack = player.field_71071_by.field_70462_a.get(slot);

			if (!stack.func_190926_b()) stacks.add(stack);
		}

		if (!player.func_184592_cb().func_190926_b()) stacks.add(player.func_184592_cb());

		return stacks;
	}

	public static boolean isNetherEntity(Entity entity) {
		// Players count only when isNetherCapable accepts them; the other listed living types
		// always count, and non-living entities never do.
		if (entity instanceof EntityLivingBase)
				return isNetherCapable((EntityLivingBase) entity) || entity instanceof EntityOvisAtre || entity instanceof EntityNetherCreeper || entity instanceof EntityPigZombie
						|| entity instanceof EntityGhast || entity instanceof EntityMagmaCube;
		return false;
	}

	public static boolean isNetherCapable(EntityLivingBase entity) {
		return entity instanceof EntityPlayer && PlayerHelper.isPlayer((EntityPlayer) entity);
	}

	/**
	 * Only with the testing flag on and only for players; each string from getTheEndSeed is parsed
	 * as a UUID and compared, and the first match returns true.
	 */
	public static boolean isVoidCapable(EntityLivingBase entity) {
		if (ModConfig.Development.ENABLE_PLAYER_TESTING && entity instanceof EntityPlayer)
			for (String check : ModEntities.getTheEndSeed())
				if (PlayerHelper.getPlayerUUID((EntityPlayer) entity).equals(UUID.fromString(check))) return true;
		return false;
	}

	public static boolean isPerturbed(EntityLivingBase entity) {
		// Any one of these states counts: horizontal motion, func_70026_G, func_180799_ab, riding,
		// a positive hurt time, a positive swing value, or a positive func_85035_bI count.
		return isMoving(entity) || entity.func_70026_G() || entity.func_180799_ab() || entity.func_184218_aH() || entity.field_70737_aN > 0 || entity.field_70733_aJ > 0 || entity.func_85035_bI() > 0;
	}

	public static boolean isMoving(EntityLivingBase entity) {
		// Vertical motion is ignored, so falling or jumping in place reads as not moving.
		return entity.field_70159_w != 0 || entity.field_70179_y != 0;
	}

	public static boolean isMoving(EntityLivingBase entity, float tolerance) {
		PrimalAPI.logger(2, "moving: " + entity.field_70159_w + ":" + entity.field_70179_y);
		// Motion must exceed tolerance in either direction on x or z; exactly equal to tolerance
		// counts as still.
		return entity.field_70159_w > tolerance || entity.field_70159_w < -tolerance || entity.field_70179_y > tolerance || entity.field_70179_y < -tolerance;
	}

	/**
	 * Linear scan of the world's loaded entity list; returns null when no living entity has that
	 * UUID.
	 */
	public static EntityLivingBase getLivingEntityByUUID(World world, UUID uuid) {
		for (int i = 0; i < world.field_72996_f.size(); i++) {
			Entity entity = world.field_72996_f.get(i);
			if (entity instanceof EntityLivingBase && uuid.equals(entity.func_110124_au())) return (EntityLivingBase) entity;
		}
		return null;
	}

	public static UUID getPlayerUUID(EntityPlayer player) {
		return player.func_110124_au();
	}

	@SuppressWarnings("unused")
	private Optional<EntityPlayer> getPlayerFromBed(World world, BlockPos bed, boolean inBed) {
		return world.field_73010_i.stream().filter(player -> inBed ? player.func_70608_bn() && player.field_71081_bT.equals(bed) : player.func_180470_cg().equals(bed)).findAny();
	}

	/**
	 * True if any given UUID belongs to a player in this world.
	 */
	public static boolean isPlayerConnected(World world, UUID... uuids) {
		for (UUID uuid : uuids) for (EntityPlayer player : world.field_73010_i) if (player.func_110124_au().equals(uuid)) return true;
		return false;
	}

	public static boolean isPlayerConnected(World world, String... strings) {
		// Compares the UUID's string form exactly, and UUID.toString is lowercase, so an uppercase
		// string never matches.
		for (String name : strings) for (EntityPlayer player : world.field_73010_i) if (player.func_110124_au().toString().equals(name)) return true;
		return false;
	}

	public static boolean isPlayerConnected(World world, ArrayList<String> strings) {
		for (String name : strings) for (EntityPlayer player : world.field_73010_i) if (player.func_110124_au().toString().equals(name)) return true;
		return false;
	}

	public static boolean isPlayerListed(World world, EntityPlayer player, ArrayList<String> strings) {
		// The world argument is not consulted; only this player's UUID string and a false
		// func_70608_bn matter.
		for (String name : strings) if (player.func_110124_au().toString().equals(name) && !player.func_70608_bn()) return true;
		return false;
	}

	public static boolean isPlayerActive(World world, ArrayList<String> strings) {
		for (String name : strings)
			for (EntityPlayer player : world.field_73010_i)
				if (player.func_110124_au().toString().equals(name) && !player.func_70608_bn() && !isPlayerProtected(player)) return true;
		return false;
	}

	public static boolean isPlayerProtected(EntityPlayer player) {
		// Protection means wearing GOGGLES_DARK_LENS in the head slot.
		return PlayerHelper.isArmorSlot(player, EntityEquipmentSlot.HEAD, PrimalAPI.Items.GOGGLES_DARK_LENS);
	}

	public static boolean isFakePlayer(EntityPlayer player) {
		// The null test is kept before instanceof; a null player gives false.
		return player != null && player instanceof FakePlayer;
	}

	public static boolean isFakePlayer(EntityPlayer player, EnumHand hand) {
		// True only for a fake player whose given hand is empty.
		return isFakePlayer(player) && player.func_184586_b(hand).func_190926_b();
	}

	public static boolean isPlayer(EntityPlayer player) {
		// A malformed entry at index 1 makes UUID.fromString throw; isActual checks index 0 the
		// same way. A missing entry answers false.
		if (ModEntities.getFakePlayers().size() < 2) return false;
		return getPlayerUUID(player).equals(UUID.fromString((String) ModEntities.getFakePlayers().get(1)));
	}

	public static boolean isActual(EntityPlayer player) {
		// An empty list returns false before get(0) is reached.
		if (ModEntities.getFakePlayers().isEmpty()) return false;
		return getPlayerUUID(player).equals(UUID.fromString((String) ModEntities.getFakePlayers().get(0)));
	}
}
