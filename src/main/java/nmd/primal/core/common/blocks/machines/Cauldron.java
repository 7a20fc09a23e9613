package nmd.primal.core.common.blocks.machines;

import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.interfaces.ISchedule;
import nmd.primal.core.common.blocks.AbstractTank;
import nmd.primal.core.common.crafting.handlers.tile.CauldronRecipe;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.init.ModFluids;
import nmd.primal.core.common.tiles.machines.TileCauldron;

/**
 * The cauldron: buckets fill and empty its tank, a stone slab closes it, other items go in from
 * the top, an empty hand takes out what it made (sneaking: tells its heat) or takes the lid off.
 * While it holds something it updates on a schedule: it warms over fire below and cools without,
 * and works the recipe that matches.
 */
public class Cauldron extends AbstractTank implements ITileEntityProvider, ISchedule {

	public Cauldron() {
		super(Material.field_151573_f);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_149711_c(2.0F);
		this.func_149713_g(0);
		this.setHarvestLevel("pickaxe", 0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileCauldron();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) return true;
		if (hand == EnumHand.OFF_HAND) return false;
		TileEntity te = world.func_175625_s(pos);
		if (!(te instanceof TileCauldron)) return false;
		TileCauldron tile = (TileCauldron) te;
		ItemStack held = player.func_184614_ca();

		if (tile.isCovered()) {
			// With the lid on, an empty hand takes it off; nothing else reaches in.
			if (!held.func_190926_b()) return false;
			tile.setCovered(false);
			tile.updateBlock();
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Blocks.field_150333_U));
		} else if (held.func_77973_b() == Item.func_150898_a(Blocks.field_150333_U)) {
			tile.setCovered(true);
			tile.updateBlock();
			if (!player.field_71075_bZ.field_75098_d) held.func_190918_g(1);
		} else if (held.func_190926_b()) {
			if (player.func_70093_af()) {
				player.func_145747_a(new TextComponentString(tile.getLocalizedHeat()));
			} else if (StackHelper.takeItem(player, tile.getOutputHandler())) {
				tile.onTakeOutput();
			} else {
				StackHelper.takeItem(player, tile.getInputHandler());
			}
		} else if (ModFluids.VANILLA_BUCKETS.apply(held) && tile.getTank().fill(ModFluids.getVanillaBucketStack(held.func_77973_b()), false) == Fluid.BUCKET_VOLUME) {
			// A bucket whose fluid can't go into the tank is added as an ingredient instead, where
			// water poured on lava (or lava on water) turns to obsidian.
			tile.getTank().fill(ModFluids.getVanillaBucketStack(held.func_77973_b()), true);
			tile.playSoundSplash();
			useBucket(player, hand, held, new ItemStack(Items.field_151133_ar));
		} else if (held.func_77973_b() == Items.field_151133_ar) {
			FluidStack fluid = tile.getContainedFluid();
			Item bucket = fluid == null ? null : fluid.getFluid() == FluidRegistry.WATER ? Items.field_151131_as : fluid.getFluid() == FluidRegistry.LAVA ? Items.field_151129_at : null;
			if (bucket != null && fluid.amount >= Fluid.BUCKET_VOLUME) {
				tile.getTank().drain(Fluid.BUCKET_VOLUME, true);
				tile.playSoundSplash();
				useBucket(player, hand, held, new ItemStack(bucket));
			}
		} else {
			ItemStack rest = ItemHandlerHelper.insertItemStacked(tile.getInputHandler(), held.func_77946_l(), false);
			if (rest.func_190916_E() < held.func_190916_E()) {
				if (!player.field_71075_bZ.field_75098_d) held.func_190920_e(rest.func_190916_E());
				tile.onAddInput();
			}
		}
		if (!isScheduled(world, pos)) scheduleUpdate(world, pos, state);
		return true;
	}

	/** The used bucket goes, and what it became takes its place in the hand (or the inventory). */
	static void useBucket(EntityPlayer player, EnumHand hand, ItemStack held, ItemStack result) {
		if (player.field_71075_bZ.field_75098_d) return;
		held.func_190918_g(1);
		if (held.func_190926_b()) player.func_184611_a(hand, result);
		else ItemHandlerHelper.giveItemToPlayer(player, result);
	}

	/* SCHEDULE */

	@Override
	public boolean shouldSchedule(World world, BlockPos pos, IBlockState state) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof TileCauldron) {
			TileCauldron cauldron = (TileCauldron) tile;
			return cauldron.hasFluid() || !cauldron.isCold() || !isEmpty(cauldron);
		}
		return false;
	}

	private boolean isEmpty(TileCauldron tile) {
		for (int i = 0; i < tile.getInputHandler().getSlots(); i++) {
			if (!tile.getInputHandler().getStackInSlot(i).func_190926_b()) return false;
		}
		return true;
	}

	@Override
	public boolean shouldScheduleOnPlacement() {
		return false;
	}

	@Override
	public int scheduledTicks(World world, BlockPos pos, IBlockState state) {
		return 20;
	}

	/**
	 * Adjusts the heat, then works the matching recipe: a new match starts its countdown, the
	 * countdown runs down to 1 and the recipe is finished there.
	 */
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if (world.field_72995_K) return;
		TileEntity te = world.func_175625_s(pos);
		if (!(te instanceof TileCauldron)) return;
		TileCauldron tile = (TileCauldron) te;
		tile.adjustHeat();
		CauldronRecipe recipe = tile.matchRecipe();
		if (recipe == null) {
			tile.resetRecipeCount();
		} else if (tile.getRecipeCounter() == 0) {
			tile.setRecipe(recipe, state);
		} else if (tile.getRecipeCounter() > 1) {
			tile.reduceRecipeCounter();
		} else {
			tile.finishRecipe(recipe);
		}
		if (!isScheduled(world, pos)) scheduleUpdate(world, pos, state);
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof TileCauldron && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileCauldron) tile).getInputHandler());
			RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileCauldron) tile).getOutputHandler());
		}
		super.func_180663_b(world, pos, state);
	}
}
