/*
 * Runs a lidded pottery smelter block whose work lives in a TileSmelter: items fall in while it is
 * open, a lid closes it, and recipes then advance on scheduled ticks. Passive recipes start as
 * soon as the lid goes on; other recipes wait until doLite sets the LIT state. The tick handler
 * counts the tile's recipe counter down and finishes a recipe when it reaches one. It then chains
 * into the next matching recipe or puts the fire out. Forge SmelterEvent posts come before
 * opening, closing, each tick and contact, and a cancelled post stops that action. Block metadata
 * holds only facing and lit; type and covered come from the tile when the state is read.
 */
package nmd.primal.core.common.blocks.machines;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.events.SmelterEvent;
import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.api.interfaces.IPickup;
import nmd.primal.core.api.interfaces.ISchedule;
import nmd.primal.core.api.interfaces.types.ITypeMud;
import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.common.blocks.AbstractPottery;
import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.machines.TileSmelter;

public class Smelter extends AbstractPottery<TileSmelter> implements ITypeMud, IFace, ISchedule, ILit, IPickup {
	public Smelter() {
		// Blocks start unlit, so a fresh smelter does nothing until it is lit or holds a passive
		// recipe.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(LIT, false));
	}

	/* METHODS */

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileSmelter();
	}

	/**
	 * Tooltip lines are localised keys, shown only on the client.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		tooltip.add(TextFormatting.GREEN + I18n.func_74838_a("tooltip.info.primal.smelter_crafting"));
		tooltip.add(TextFormatting.RED + I18n.func_74838_a("tooltip.info.primal.abstract_produces_waste"));
	}

	@Override
	public PathNodeType getAiPathNodeType(IBlockState state, IBlockAccess world, BlockPos pos) {
		// While lit, path finding treats the block as fire damage, so mobs route around it.
		return isLit(world, pos, state) ?  PathNodeType.DAMAGE_FIRE : super.getAiPathNodeType(state, world, pos);
	}

	/* INTERACTION */

	@Override
	public boolean canInteract(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityLivingBase entity) {
		// Only the four side faces count for interaction; top and bottom are excluded.
		return face != EnumFacing.UP && face != EnumFacing.DOWN;
	}

	@Override
	public boolean canLite(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {
		return true;
	}

	@Override
	public boolean canExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityLivingBase entity) {
		return false;
	}

	/**
	 * Lighting needs an unlit, covered smelter with an idle counter and a matching recipe;
	 * otherwise this returns false. Passive recipes start without changing the LIT state, while
	 * others first set LIT and start only if that block change succeeded.
	 */
	@Override
	public boolean doLite(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity) {
		// The client reports success at once and leaves the real work to the server.
		if (world.field_72995_K)
			return true;
		if (!isLit(world, pos, state)) {
			TileEntity tile = world.func_175625_s(pos);
			if (tile != null && !tile.func_145837_r() && tile instanceof TileSmelter) {
				// A counter of zero means no recipe is running, so lighting cannot restart one
				// that is under way.
				if (((TileSmelter) tile).isCovered() && ((TileSmelter) tile).getRecipeCounter() == 0) {
					SmelterRecipe recipe = ((TileSmelter) tile).matchRecipe();
					if (recipe != null) {
						if (recipe.isPassive()) {
							((TileSmelter) tile).playSoundCraft();
							((TileSmelter) tile).setRecipe(recipe, state);
							return true;
						} else {
							IBlockState updated_state = state.func_177226_a(LIT, true);
							// Flag 2 sends the new state to clients; the recipe is then started
							// with the updated state so the tile sees LIT as true.
							if (world.func_180501_a(pos, updated_state, 2)) {
								FireHelper.makeSmoke(world, pos, 16);
								FXHelper.soundFireAmbient(world, pos, 1.0F);

								((TileSmelter) tile).setRecipe(recipe, updated_state);
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Taking the lid off works only from the top face of a covered smelter; it puts any fire out,
	 * hisses if a recipe was still counting, clears the counter and hands the lid to the player.
	 */
	@Override
	public boolean doPickup(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player, EnumHand hand) {
		if (world.field_72995_K)
			return true;

		if (face == EnumFacing.UP) {
			TileEntity tile = world.func_175625_s(pos);
			if (tile != null && !tile.func_145837_r() && tile instanceof TileSmelter) {
				if (((TileSmelter) tile).isCovered()) {
					SmelterEvent.Open open = new SmelterEvent.Open((TileSmelter) tile, player);
					// A cancelled Open event keeps the lid on and reports failure.
					if (MinecraftForge.EVENT_BUS.post(open))
						return false;

					if (isLit(world, pos, state))
						this.doExtinguish(world, pos, state, face, player);
					else if (((TileSmelter) tile).getRecipeCounter() > 0)
						FXHelper.soundSteamHiss(world, pos, 1.5F);

					((TileSmelter) tile).setCovered(false);
					((TileSmelter) tile).resetRecipeCount();
					((TileSmelter) tile).updateBlock();
					FXHelper.soundPotteryLid(world, pos, 1.5F);
					// The lid item is built from this block's own getLid, and the helper gives it
					// to the player's inventory.
					ItemHandlerHelper.giveItemToPlayer(player, this.getLid(world, pos, state));
					return true;
				}
			}
		}
		return false;
	}

	/* SCHEDULE */

	@Override
	public boolean shouldSchedule(World world, BlockPos pos, IBlockState state) {
		// Ticks are wanted only while covered and either lit or with a recipe still counting, so
		// an open or idle smelter lets its schedule lapse.
		TileEntity tile = world.func_175625_s(pos);
		if (tile != null && !tile.func_145837_r() && tile instanceof TileSmelter) {
			if (((TileSmelter) tile).isCovered())
				return isLit(world, pos, state) || ((TileSmelter) tile).getRecipeCounter() > 0;
		}
		return false;
	}

	@Override
	public boolean shouldScheduleOnPlacement() {
		// Placement alone never starts ticking; scheduling begins from lighting or closing.
		return false;
	}

	@Override
	public int scheduledTicks(World world, BlockPos pos, IBlockState state) {
		// Picks a delay between three quarters of the configured rate and the rate, e.g. a rate of
		// 100 gives nextInt(75, 100), which spreads smelters out so they do not all tick together.
		return RANDOM.nextInt((int) Math.floor(ModConfig.Machines.SMELTER_TICK_RATE * 0.75F), ModConfig.Machines.SMELTER_TICK_RATE);
	}

	/* MACHINE EVENTS */

	public boolean isFrontFace(World world, BlockPos pos, EnumFacing face) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile != null && !tile.func_145837_r() && tile instanceof TileSmelter)
			return ((TileSmelter) tile).getFrontFace() == face;
		return false;
	}

	/**
	 * Scheduled tick: only the server advances recipes, and each pass re-matches the recipe
	 * against the tile's current contents.
	 */
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if (world.field_72995_K)
			return;

		TileSmelter tile = (TileSmelter) world.func_175625_s(pos);
		if (tile != null && !tile.func_145837_r()) {
			boolean lit = isLit(world, pos, state);
			SmelterRecipe recipe = tile.matchRecipe();

			// Work continues only while covered and either lit or running a passive recipe;
			// anything else drops to the reset below and is not rescheduled.
			if (recipe != null && tile.isCovered() && (lit || recipe.isPassive())) {
				SmelterEvent.Update event = new SmelterEvent.Update(tile, recipe, lit);
				// A cancelled Update event returns before rescheduling, so processing stops until
				// something schedules the block again.
				if (MinecraftForge.EVENT_BUS.post(event))
					return;

				// A counter of N needs N ticks: e.g. 3 becomes 2, then 1, and the tick that finds
				// 1 finishes the recipe.
				if (tile.getRecipeCounter() > 1) {
					tile.reduceRecipeCounter();

					if (recipe.isPassive())
						FXHelper.soundPotteryActive(world, pos, 1.0F);
				} else {
					tile.resetRecipeCount();

					// Smoke and slag only follow a finished recipe that ran over fire; passive
					// finishes add neither.
					if (tile.finishRecipe(recipe)) {
						if (lit) {
							FireHelper.makeSmoke(world, pos, ModConfig.Machines.SMELTER_SMOKE_CHANCE);

							if (recipe.hasSlag())
								tile.addSlag();
						}
						// Matching again after finishing lets the leftover contents feed the next
						// recipe without reopening the lid.
						SmelterRecipe recipe_continuation = tile.matchRecipe();
						if (recipe_continuation != null) {
							PrimalAPI.logger(24, "smelter", "continue recipe processing");
							tile.setRecipeTime(recipe_continuation);
						} else {
							PrimalAPI.logger(24, "smelter", "no valid recipes remaining");
							// With nothing left to make the fire is put out, which also ends the
							// lit condition for later ticks.
							doExtinguish(world, pos, state, EnumFacing.UP, null);
						}
					}
				}
				// Both branches reschedule, so the loop keeps going until the work condition above
				// fails.
				scheduleUpdate(world, pos, state);
			} else {
				tile.resetRecipeCount();
			}
		}
	}

	/**
	 * Click handler: after the Collide event, a ray from the player's eyes reaching one block past
	 * their reach decides whether the front face was hit, and only then is the inventory shown.
	 */
	@Override
	public void func_180649_a(World world, BlockPos pos, EntityPlayer player) {
		if (world.field_72995_K)
			return;

		TileSmelter tile = (TileSmelter) world.func_175625_s(pos);
		if (tile != null && !tile.func_145837_r()) {
			SmelterEvent.Collide collide = new SmelterEvent.Collide(tile, player);
			if (MinecraftForge.EVENT_BUS.post(collide))
				return;

			RayTraceResult rayResult = ForgeHooks.rayTraceEyes(player, ((EntityPlayerMP) player).field_71134_c.getBlockReachDistance() + 1);
			if (rayResult != null && rayResult.field_178784_b == tile.getFrontFace())
				tile.showInventory(player);
			super.func_180649_a(world, pos, player);
		}
	}

	/**
	 * Right-click: only the main hand counts. An open smelter clicked from the top takes a lid to
	 * close it, or, when sneaking, gives back output before input. A click on the front face shows
	 * the inventory.
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K)
			return true;
		if (hand == EnumHand.OFF_HAND)
			return false;

		TileSmelter tile = (TileSmelter) world.func_175625_s(pos);
		if (tile != null && !tile.func_145837_r()) {
			if (!tile.isCovered() && face == EnumFacing.UP) {
				ItemStack stack = player.func_184614_ca();

				PrimalAPI.logger(24, "smelter", "activated: " + stack);

				if (isLid(world, pos, state, stack)) {
					// The recipe is matched before closing so the Close event can see it; it may
					// be null.
					SmelterRecipe recipe = tile.matchRecipe();

					SmelterEvent.Close close = new SmelterEvent.Close(tile, player, recipe);
					if (MinecraftForge.EVENT_BUS.post(close))
						return false;

					tile.setCovered(true);
					tile.updateBlock();
					PlayerHelper.useStack(player, hand, stack);
					FXHelper.soundPotteryLid(world, pos, 1.5F);

					// Only passive recipes start when the lid goes on; fired recipes still need
					// doLite.
					if (recipe != null && recipe.isPassive()) {
						tile.setRecipe(recipe, state);
						FXHelper.soundPotteryActive(world, pos, 1.0F);
					}
					return true;
				} else if (player.func_70093_af()) {
					// Output is tried first; input comes back only if no output was taken.
					if (!tile.takeOutput(player))
						tile.takeInput(player);
					return true;
				}
			}

			if (face == tile.getFrontFace())
				tile.showInventory(player);
		}
		return super.func_180639_a(world, pos, state, player, hand, face, hitX, hitY, hitZ);
	}

	/**
	 * Items landing on an open smelter become ingredients; a covered one ignores them, and living
	 * entities only trigger a Collide post.
	 */
	@Override
	public void func_180658_a(World world, BlockPos pos, Entity entity, float fallDistance) {
		super.func_180658_a(world, pos, entity, fallDistance);
		TileEntity tile = world.func_175625_s(pos);
		if (tile != null && !tile.func_145837_r() && tile instanceof TileSmelter) {
			if (entity instanceof EntityItem) {
				if (!((TileSmelter) tile).isCovered())
					((TileSmelter) tile).addIngredients((EntityItem) entity);
			} else if (entity instanceof EntityLivingBase) {
				SmelterEvent.Collide collide = new SmelterEvent.Collide((TileSmelter) tile, (EntityLivingBase) entity);

				if (MinecraftForge.EVENT_BUS.post(collide))
					return;
			}
		}
	}

	/**
	 * Standing on a lit smelter deals 1.0 damage unless the entity is fire-immune or passes the
	 * enchantment check.
	 */
	@Override
	public void func_176199_a(World world, BlockPos pos, Entity entity) {
		if (entity instanceof EntityLivingBase) {
			if (!entity.func_70045_F() && !EnchantmentHelper.func_189869_j((EntityLivingBase) entity)) {
				IBlockState state = world.func_180495_p(pos);
				if (isLit(world, pos, state))
					entity.func_70097_a(DamageSource.field_190095_e, 1.0F);
			}

			TileEntity tile = world.func_175625_s(pos);
			if (tile != null && !tile.func_145837_r() && tile instanceof TileSmelter) {
				SmelterEvent.Collide collide = new SmelterEvent.Collide((TileSmelter) tile, (EntityLivingBase) entity);
				if (MinecraftForge.EVENT_BUS.post(collide))
					return;
			}
		}
		super.func_176199_a(world, pos, entity);
	}

	/* DROPPING */

	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		// Drops happen only on the server, when the doTileDrops rule is on and not while block
		// snapshots are being restored.
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			TileEntity tile = world.func_175625_s(pos);
			if (tile != null && !tile.func_145837_r() && tile instanceof TileSmelter) {
				// The 0.7 offset is passed to the slot-dropping helper for both the input and the
				// storage handlers.
				final float offset = 0.7F;

				RecipeHelper.dropSlotItems(world, pos, offset, ((TileSmelter) tile).getInputHandler());
				RecipeHelper.dropSlotItems(world, pos, offset, ((TileSmelter) tile).getStorageHandler());
				PlayerHelper.spawnItemOnGround(world, pos, this.func_185473_a(world, pos, state));
				// A covered smelter drops its lid as a separate item next to the block's own item.
				if (((TileSmelter) tile).isCovered())
					PlayerHelper.spawnItemOnGround(world, pos, this.getLid(world, pos, state));
			}
		}
	}

	/**
	 * Breaking a lit smelter burns the player before the Collide event is posted.
	 */
	@Override
	public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		if (this.isLit(world, pos, state))
			FireHelper.doFireDamage(player, 15, 1.5F);

		TileEntity tile = world.func_175625_s(pos);
		if (tile != null && !tile.func_145837_r() && tile instanceof TileSmelter) {
			SmelterEvent.Collide collide = new SmelterEvent.Collide((TileSmelter) tile,  player);
			if (MinecraftForge.EVENT_BUS.post(collide))
				return;
		}
	}

	/**
	 * The default drop path drops nothing, so items leave the block through dropItemsAndBlock.
	 */
	@Override
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		// Don't drop anything
	}

	/* RENDER */

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return PrimalAPI.Bounds.AABB_SMELTER;
	}

	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Lit smelters give light level 10 and unlit ones give none.
		return this.isLit(world, pos, state) ? 10 : 0;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean addHitEffects(IBlockState state, World world, RayTraceResult target, ParticleManager manager) {
		// Returning true skips the default hit particles.
		return true;
	}

	/**
	 * Client-side effects while lit: a random fire sound, plus smoke and flame particles near the
	 * top centre of the block.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		if (this.isLit(world, pos, state)) {
			double x = pos.func_177958_n() + RANDOM.nextDouble(0.4, 0.5);
			// Smoke starts 0.8 to 0.9 blocks up; flames use a fixed 0.35 so they appear lower,
			// inside the body.
			double y = pos.func_177956_o() + 0.8 + RANDOM.nextDouble(0.1F);
			double z = pos.func_177952_p() + RANDOM.nextDouble(0.4, 0.5);

			if (PrimalAPI.randomCheck(0.1F)) {
				// One of two fire sounds is chosen by a world check at this position.
				SoundEvent sound = world.func_175727_C(pos) ? SoundEvents.field_187646_bt : SoundEvents.field_187652_bv;
				world.func_184134_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, sound, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
			}

			// The bound is redrawn on every pass, so this loop makes 2 to 4 smoke puffs but not
			// with even odds; the flame loop below makes 2 or 3.
			for (int i = 0; i < 2 + rand.nextInt(3); ++i) {
				world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, x + (RANDOM.nextDouble() * 0.6 - 0.3), y, z + (RANDOM.nextDouble() * 0.6 - 0.3), 0.0, 0.0, 0.0);
			}
			for (int i = 0; i < 2 + rand.nextInt(2); ++i) {
				// Flame offsets run from -0.2 to +0.3, a slightly lopsided spread compared with
				// the ±0.3 for smoke.
				world.func_175688_a(EnumParticleTypes.FLAME, x + (RANDOM.nextDouble() * 0.5 - 0.2), pos.func_177956_o() + 0.35F, z + (RANDOM.nextDouble() * 0.5 - 0.2), 0.0, 0.0, 0.0);
			}
		}
	}

	/* NBT RELATED */

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// Facing comes from the placer's horizontal facing, not the clicked face.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO());
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase entity, ItemStack stack) {
		super.func_180633_a(world, pos, state, entity, stack);
		TileSmelter tile = (TileSmelter) world.func_175625_s(pos);

		// The tile stores the same facing as its horizontal index in a byte, giving it its own
		// copy of the rotation.
		if (tile != null && !tile.func_145837_r())
			tile.setRotation((byte) entity.func_174811_aO().func_176736_b());
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// TYPE and COVERED are listed here but never written to metadata; they are filled in from
		// the tile when the state is read.
		return new BlockStateContainer(this, TYPE, FACING, LIT, PrimalAPI.States.COVERED);
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		TileEntity tile = world.func_175625_s(pos);
		// Type and covered are read from the tile, so they stay correct even though metadata
		// cannot hold them.
		if (tile != null && !tile.func_145837_r() && tile instanceof TileSmelter)
			return state.func_177226_a(TYPE, ITypeMud.EnumType.byName(((ITypeNBT) tile).getType())).func_177226_a(PrimalAPI.States.COVERED, ((TileSmelter)tile).isCovered());
		return state;
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Low bits hold the horizontal index and bit 8 marks lit, e.g. index 2 and lit give 2 | 8
		// = 10.
		int meta = state.func_177229_b(FACING).func_176736_b();
		if (state.func_177229_b(LIT))
			meta |= 8;
		return meta;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Reverses the encoding: bit 8 gives LIT, and the facing is looked up from the meta value
		// by horizontal index.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta)).func_177226_a(LIT, (meta & 8) > 0);
	}
}
