/*
 * Defines a wooden fish trap block that sits in water or lava and keeps its catch, bait and wood
 * type in a TileFishTrap tile entity. The block's state holds facing and fluid, while the wood
 * type is read from the tile for rendering and item drops. Scheduled ticks call the tile to fish
 * and reschedule only while bait remains. Right-clicking either baits an empty trap or hands over
 * its stored items. Removing the trap by player, pickup or invalid support gives back the trap
 * item and its contents and refills the space with the matching fluid.
 */
package nmd.primal.core.common.blocks.machines;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Mirror;
import net.minecraft.util.NonNullList;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.enums.EnumBasicFluid;
import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.api.interfaces.IPickup;
import nmd.primal.core.api.interfaces.ISchedule;
import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.blocks.AbstractBlockType;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.machines.TileFishTrap;

public class FishTrap extends AbstractBlockType<TileFishTrap> implements ITypeWood, IFace, IPickup, ISchedule {

	// chance divisor for emptying the trap when it is used
	private int interaction_delay;

	public FishTrap() {
		// Water material, zero opacity and zero resistance let the trap behave like the fluid
		// block it sits in; the default liquid level of 0 matches the level property added in the
		// state container.
		super(Material.field_151586_h);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149711_c(0.5F);
		this.func_149713_g(0);
		this.func_149752_b(0.0F);
		this.setHarvestLevel("axe", 0);
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(BlockLiquid.field_176367_b, 0));

		interaction_delay = 2;
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileFishTrap();
	}

	@SideOnly(Side.CLIENT)
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		super.func_190948_a(stack, world, tooltip, advanced);
		// Three localized lines are appended after whatever the parent adds: two info lines in
		// blue and a warning in gold.
		tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.info.primal.fishtrap_bait"));
		tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.info.primal.fishtrap_misc"));
		tooltip.add(TextFormatting.GOLD + I18n.func_74838_a("tooltip.info.primal.fishtrap_warning"));
	}

	@SuppressWarnings("deprecation")
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return PrimalAPI.Bounds.AABB_FISH_TRAP;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		super.func_180655_c(state, world, pos, rand);
		TileFishTrap tile = (TileFishTrap) world.func_175625_s(pos);
		// The tile may be missing or invalid during chunk load or removal, so it is checked before
		// use.
		if(tile != null && !tile.func_145837_r()) {
			if(tile.hasFish()) {
				// Lava traps show large smoke and all other traps show water bubbles, and only
				// while the tile reports a catch.
				EnumParticleTypes particles = state.func_177229_b(PrimalAPI.States.BASIC_FLUID) == EnumBasicFluid.LAVA ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.WATER_BUBBLE;
				FXHelper.makeParticles(world, pos, particles, 2, 4, 0.4F, 0.5D);
			}
		}
	}
	
	@Override
	public boolean shouldSchedule(World world, BlockPos pos, IBlockState state) {
		TileEntity tile = world.func_175625_s(pos);
		// Scheduling is allowed only when a valid TileFishTrap reports water access in front; any
		// other tile or no tile yields false.
		return tile != null && !tile.func_145837_r() && tile instanceof TileFishTrap ? ((TileFishTrap) tile).checkFrontWaterAccess(world, pos) : false;
	}
	
	@Override
	public boolean shouldScheduleOnPlacement() {
		// Placing the trap does not start its tick chain by itself.
		return false;
	}

	@Override
	public int scheduledTicks(World world, BlockPos pos, IBlockState state) {
		// Delay is a random value between half the configured tick rate and the full rate; with a
		// rate of 1200 it falls between 600 and 1200 ticks.
		return RANDOM.nextInt(ModConfig.Machines.FISH_TRAP_TICK_RATE / 2, ModConfig.Machines.FISH_TRAP_TICK_RATE);
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		// Fishing runs on the server only.
		if(world.field_72995_K) {
			return;
		} else {
			TileFishTrap trap = (TileFishTrap) world.func_175625_s(pos);
			if(trap != null && !trap.func_145837_r()) {
				PrimalAPI.logger(20, "scheduled update", "fish trap");
				// Checks water access on the front face with an argument of 2 before fishing, so a
				// blocked trap neither catches nor reschedules.
				if(trap.checkFrontWaterAccess(world, pos, trap.getFrontFace(), 2)) {
					trap.goFish(world, pos);
					// Rescheduling depends on bait left after goFish, so once bait runs out the
					// tick chain ends until something schedules the block again.
					if(trap.hasBait()) {
						PrimalAPI.logger(20, "schedule", "@" + pos + ", FishTrap#updateTick");
						PrimalAPI.scheduleBlock(world, pos, state);
					}
				}
			} else {
				return;
			}
		}
	}

	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY,
			float hitZ) {
		// The parent's result is ignored; this method always returns true except when baiting
		// decides the outcome.
		super.func_180639_a(world, pos, state, player, hand, face, hitX, hitY, hitZ);
		if(world.field_72995_K) {
			return true;
		} else {
			TileFishTrap trap = (TileFishTrap) world.func_175625_s(pos);
			if(trap != null && !trap.func_145837_r()) {
				// An empty trap takes the click as a baiting attempt, and baitTrap's result is
				// returned so a failed bait can let the click pass through.
				if(!trap.hasStorageItems()) {
					return trap.baitTrap(world, pos, player, hand);
				} else {
					if(PrimalAPI.randomCheck(interaction_delay)) {
						ItemStackHandler trapHandler = trap.getStorageHandler();
						for(int i = 0; i < trapHandler.getSlots(); i++) {
							// Each slot is extracted at its full current count, and a copy of the
							// extracted stack goes to the player, dropping it in the world if the
							// inventory is full.
							ItemStack stack = trapHandler.extractItem(i, trapHandler.getStackInSlot(i).func_190916_E(), false);
							ItemHandlerHelper.giveItemToPlayer(player, stack.func_77946_l());
						}
						// The trap is reset only when no bait is left after emptying, so a
						// still-baited trap keeps fishing.
						if(!trap.hasBait()) {
							trap.resetTrap();
						}
					}
				}
			}
		}
		return true;
	}

	@Override
	public boolean doPickup(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player, EnumHand hand) {
		if(world.field_72995_K) {
			return true;
		}
		// Gives the trap item first, reading the wood type from the tile before the block is
		// replaced and the tile goes away.
		ItemHandlerHelper.giveItemToPlayer(player, func_185473_a(world, pos, state));
		world.func_175666_e(pos, state.func_177230_c());
		dropItems(world, pos, state);
		// Returns whether the fluid replacement succeeded.
		return world.func_175656_a(pos, getReplacementBlock(world, pos, state));
	}

	@Override
	public IBlockState getReplacementBlock(World world, BlockPos pos, IBlockState state) {
		// A state of another block falls back to water, otherwise lava traps become lava and all
		// others become water.
		return state.func_177230_c() != this ? Blocks.field_150355_j.func_176223_P() : state.func_177229_b(PrimalAPI.States.BASIC_FLUID) == EnumBasicFluid.LAVA ? Blocks.field_150353_l.func_176223_P() : Blocks.field_150355_j.func_176223_P();
	}

	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		// Skipped on the client, when the doTileDrops game rule is off, or while block snapshots
		// are being restored, so nothing is duplicated.
		if(!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			TileFishTrap tile = (TileFishTrap) world.func_175625_s(pos);
			if(tile != null && !tile.func_145837_r()) {
				dropItems(world, pos, state);
				// Contents go first, then the trap item itself, which carries the wood type from
				// the tile.
				PlayerHelper.spawnItemOnGround(world, pos, func_185473_a(world, pos, state));
			}
		}
	}

	public void dropItems(World world, BlockPos pos, IBlockState state) {
		if(!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			TileEntity tile = world.func_175625_s(pos);
			if(tile != null && !tile.func_145837_r() && tile instanceof TileFishTrap) {
				// Both the storage slots and the fuel slots are spilled at the same 0.7 offset.
				float offset = 0.7F;
				RecipeHelper.dropSlotItems(world, pos, offset, ((TileFishTrap) tile).getStorageHandler());
				RecipeHelper.dropSlotItems(world, pos, offset, ((TileFishTrap) tile).getFuelHandler());
			}
		}
	}
	
	private boolean replaceBlock(World world, BlockPos pos, IBlockState state, IBlockState new_state) {
		if(!world.field_72995_K) {
			dropItemsAndBlock(world, pos, state);
			// Contents and the trap item are dropped before the block is overwritten, because the
			// overwrite removes the tile that holds them.
			return world.func_175656_a(pos, new_state);
		}
		return false;
	}

	@Override
	public boolean func_176196_c(World world, BlockPos pos) {
		// Placement needs material below that blocks movement, a non-air block above, and no
		// horizontal neighbour made of air material, so the trap must be fully enclosed by fluid
		// or solids on its sides.
		return world.func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c() && !world.func_175623_d(pos.func_177984_a()) && !CommonUtils.hasAdjacentMaterial(world, pos, EnumFacing.field_176754_o, Material.field_151579_a);
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block blockIn, BlockPos otherPos) {
		// Any neighbour change that breaks the placement rules drops the trap and refills its spot
		// with fluid.
		if((!func_176196_c(world, pos))) {
			replaceBlock(world, pos, state, getReplacementBlock(world, pos, state));
		}
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		// Only the tile entity at the position is removed here; contents are handled by the pickup
		// and drop paths.
		if(this.hasTileEntity(state)) {
			world.func_175713_t(pos);
		}
	}

	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
		// The harvest hook runs first, then the trap goes straight to the player through doPickup
		// with the up face and the player's active hand.
		this.func_176208_a(world, pos, state, player);
		return doPickup(world, pos, state, EnumFacing.UP, player, player.func_184600_cs());
	}

	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		// Pistons destroy the trap rather than moving it.
		return EnumPushReaction.DESTROY;
	}

	@Override
	public boolean func_149659_a(Explosion explosionIn) {
		// Returning false means an explosion gives no drop from the block.
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
		for(ITypeWood.EnumType type : ITypeWood.EnumType.values()) {
			// Each wood type yields one stack whose metadata and "type" tag both carry the type,
			// so the tag survives into placement and pick-block.
			ItemStack stack = new ItemStack(this, 1, type.getMetadata());
			NBTHelper.setString(stack, "type", type.func_176610_l());
			list.add(stack);
		}
	}

	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		TileEntity tile = world.func_175625_s(pos);
		if(tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT) {
			// The stack's metadata comes from looking up the tile's type name, and the same name
			// is copied into the "type" tag.
			ItemStack stack = new ItemStack(this, 1, ITypeWood.EnumType.byName(((ITypeNBT) tile).getType()).getMetadata());
			NBTHelper.setString(stack, "type", ((ITypeNBT) tile).getType());
			return stack;
		}
		return super.func_185473_a(world, pos, state);
	}

	@Override
	public Material func_149688_o(IBlockState state) {
		// Lava traps report lava material and all others report water, so fluid checks around the
		// block see the fluid it holds.
		return state.func_177229_b(PrimalAPI.States.BASIC_FLUID) == EnumBasicFluid.LAVA ? Material.field_151587_i : Material.field_151586_h;
	}

	public static EnumBasicFluid getFluidFromStack(ItemStack stack) {
		// Only stacks tagged "corypha" give lava traps; an empty stack or any other type gives
		// water.
		return !stack.func_190926_b() && NBTHelper.getString(stack, "type").equals("corypha") ? EnumBasicFluid.LAVA : EnumBasicFluid.WATER;
	}

	public static Material getMaterialFromStack(ItemStack stack) {
		return !stack.func_190926_b() && NBTHelper.getString(stack, "type").equals("corypha") ? Material.field_151587_i : Material.field_151586_h;
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// TYPE is part of the state but not of the metadata; it is filled from the tile when the
		// actual state is built.
		return new BlockStateContainer(this, FACING, TYPE, PrimalAPI.States.BASIC_FLUID, BlockLiquid.field_176367_b);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata below 4 selects fluid metadata 0 and 4 or above selects 1, matching the +4
		// added in the method below.
		return this.func_176223_P().func_177226_a(FACING, getHorizontalFacingFromIndex(getFacingIndexFromMeta(meta))).func_177226_a(PrimalAPI.States.BASIC_FLUID, EnumBasicFluid.byMetadata(meta < 4 ? 0 : 1));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Non-water traps add 4 to the horizontal index, so water traps use metadata 0 to 3 and
		// others 4 and up.
		return getHorizontalIndexFromState(state) + (state.func_177229_b(PrimalAPI.States.BASIC_FLUID) == EnumBasicFluid.WATER ? 0 : 4);
	}
	
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		// Facing follows the placer's horizontal facing and the fluid comes from the stack in the
		// placing hand.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO()).func_177226_a(PrimalAPI.States.BASIC_FLUID, getFluidFromStack(placer.func_184586_b(hand)));
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		TileEntity tile = world.func_175625_s(pos);
		// The wood type lives only in the tile, so without a valid ITypeNBT tile the state keeps
		// its default TYPE.
		if(tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT) {
			String type = ((ITypeNBT) tile).getType();
			return state.func_177226_a(TYPE, ITypeWood.EnumType.byName(type));
		}
		return state;
	}

	@SuppressWarnings("deprecation")
	@Override
	public IBlockState func_185499_a(IBlockState state, Rotation rot) {
		// Only FACING turns with the rotation; the fluid and type stay as they are.
		return state.func_177226_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	@SuppressWarnings("deprecation")
	@Override
	public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn) {
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
	}
}
