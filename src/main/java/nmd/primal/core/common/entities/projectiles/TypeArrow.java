/*
 * Arrow projectile whose behaviour depends on a type name stored in a synced data entry, TYPE,
 * which defaults to "quartz". matchType compares that name with Arrow.Type names, and every
 * per-type branch relies on it. While flying, wood and nether torch arrows may start fires nearby.
 * On impact an arrow may place a torch, explode, pour boiling bitumen or douse hot blocks, and a
 * hit entity may be set on fire. Damage and the returned item stack are also looked up from the
 * type name, and the type and a duration value are saved to and loaded from NBT under "type" and
 * "Duration".
 */
package nmd.primal.core.common.entities.projectiles;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTorch;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.Fluid;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.common.blocks.lighting.Torch;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.items.projectiles.Arrow;

public class TypeArrow extends AbstractEntityArrow {

	/**
	 * Starts at 200 and is only replaced by a saved "Duration" entry in func_70037_a; func_70014_b
	 * always writes it back.
	 */
	private int duration = 200;

	public TypeArrow(final World world) {
		super(world);
		this.attributes();
	}

	public TypeArrow(final World world, final EntityLivingBase shooter) {
		super(world, shooter);
		this.attributes();
	}

	public TypeArrow(final World world, double x, double y, double z) {
		super(world, x, y, z);
		this.attributes();
	}

	/**
	 * Called at the end of all three constructors, after the parent constructor has run, so the
	 * false value written to field_70178_ae is the one that stays.
	 */
	@Override
	public void attributes() {
		this.field_70178_ae = false;
	}

	/**
	 * True only for the wood and nether torch types; tick fire spread, lit torch placement and
	 * entity ignition all depend on this check.
	 */
	@Override
	public boolean func_70027_ad() {
		return this.matchType(Arrow.Type.TORCH_WOOD, Arrow.Type.TORCH_NETHER);
	}

	@Override
	public void func_70071_h_() {
		// Fire spreading runs after the parent tick, and only when the arrow is a wood or nether
		// torch, a random check against ModConfig.Flammability.TORCH_ARROW_FIRE passes, and the
		// doFireTick game rule is on.
		super.func_70071_h_();
		if (this.func_70027_ad() && PrimalAPI.randomCheck(ModConfig.Flammability.TORCH_ARROW_FIRE) && field_70170_p.func_82736_K().func_82766_b("doFireTick")) {
			// count is 0, 1 or 2; a positive count climbs upward looking for air to ignite, while
			// 0 instead tries three spots at the arrow's own height.
			int count = RANDOM.nextInt(3);
			if (count > 0) {
				BlockPos pos = this.func_180425_c();
				for (int index = 0; index < count; ++index) {
					// Offsets accumulate, so each step is one block higher and up to one block
					// sideways from the last: count 2 with draws giving (1,1,0) then (-1,1,1)
					// checks pos+(1,1,0) and then pos+(0,2,1).
					pos = pos.func_177982_a(RANDOM.nextInt(3) - 1, 1, RANDOM.nextInt(3) - 1);
					// Gives up for the whole tick once a position inside 0 to func_72800_K() fails
					// func_175667_e.
					if (pos.func_177956_o() >= 0 && pos.func_177956_o() < this.field_70170_p.func_72800_K() && !this.field_70170_p.func_175667_e(pos)) {
						return;
					}
					final IBlockState state = this.field_70170_p.func_180495_p(pos);
					final Material material = state.func_185904_a();
					// Air is lit only when FireHelper finds a flammable neighbour, and the arrow
					// is then removed, so one arrow starts at most one fire.
					if (material == Material.field_151579_a) {
						if (FireHelper.isSurroundingBlockFlammable(this.field_70170_p, pos)) {
							this.field_70170_p.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
							this.func_70106_y();
							return;
						}
					} else if (material.func_76230_c()) {
						return;
					}
				}
			} else {
				// The first fire lit uses up the arrow and ends the tick.
				for (int index = 0; index < 3; ++index) {
					// Each of the three tries picks a random spot up to one block sideways at the
					// same height and lights the space above it.
					final BlockPos pos = this.func_180425_c().func_177982_a(RANDOM.nextInt(3) - 1, 0, RANDOM.nextInt(3) - 1);
					if (pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && !this.field_70170_p.func_175667_e(pos)) {
						return;
					}
					// Fire goes on top of pos only when that space passes func_175623_d and
					// FireHelper.getCanBlockBurn accepts pos.
					if (this.field_70170_p.func_175623_d(pos.func_177984_a()) && FireHelper.getCanBlockBurn(this.field_70170_p, pos)) {
						this.field_70170_p.func_175656_a(pos.func_177984_a(), Blocks.field_150480_ab.func_176223_P());
						this.func_70106_y();
						return;
					}
				}
			}
		}
	}

	@Override
	protected void func_184549_a(final RayTraceResult result) {
		// arrow_pos is the arrow's own block and block_pos is the block the ray trace hit; the
		// bitumen branch may shift arrow_pos by one block.
		BlockPos arrow_pos = this.func_180425_c();
		BlockPos block_pos = result.func_178782_a();
		// The typed effects run only when field_72995_K is false, and the else-if chain applies at
		// most one of them per impact.
		if (!this.field_70170_p.field_72995_K) {
			final Entity entity = result.field_72308_g;
			final EnumFacing facing = result.field_178784_b;
			/*
			 * Check for water and if the instance type is valid then drop the item
			 * instance in the world.
			 */
			if (this.func_70090_H() && this.matchType(Arrow.Type.TORCH_WOOD, Arrow.Type.TORCH_NETHER, Arrow.Type.TORCH_REDSTONE, Arrow.Type.WATER, Arrow.Type.PARAFFIN, Arrow.Type.BITUMEN)) {
				this.dropArrow();
			}
			/*
			 * Torch arrows that hit a block (not from below) place their torch on the
			 * hit face if the spot is free and the torch can stand there, spawn
			 * particles and are removed.
			 */
			else if (this.isTorchArrow() && entity == null && this.getTorchBlock() != null && facing != EnumFacing.DOWN) {
				// The torch goes into the block next to the hit face; for example, hitting the
				// north face of (5,64,5) targets (5,64,4).
				BlockPos torch_pos = block_pos.func_177972_a(facing);
				final IBlockState block_state = this.field_70170_p.func_180495_p(block_pos);
				// Redstone torches, the one torch type not matched by func_70027_ad, get only a
				// facing; wood and nether torches also get LIT set to true.
				final IBlockState torch_state =
						!this.func_70027_ad() ?
								this.getTorchBlock().func_177226_a(BlockTorch.field_176596_a, facing) :
									this.getTorchBlock().func_177226_a(Torch.field_176596_a, facing).func_177226_a(ILit.LIT, true);
				// If any placement condition fails, nothing is placed and the arrow stays, falling
				// through to the parent impact handling below.
				if (block_state.func_185904_a() != Material.field_151579_a && this.field_70170_p.func_175623_d(torch_pos) && Torch.canPlaceTorch(this.field_70170_p, torch_pos, facing)) {
					this.field_70170_p.func_180501_a(torch_pos, torch_state, 2);
					/*
					 * Particles for torch arrow items.
					 */
					if (this.matchType(Arrow.Type.TORCH_REDSTONE)) {
						FXHelper.makeParticles((WorldServer) this.field_70170_p, arrow_pos, EnumParticleTypes.REDSTONE, RANDOM.nextInt(6, 8), 0, 0.0D, 0.9F, 0.0D, 0.0D);
					} else {
						FXHelper.makeParticles((WorldServer) this.field_70170_p, arrow_pos, EnumParticleTypes.SMOKE_LARGE, RANDOM.nextInt(6, 8), 0, 0.0D, 0.9F, 0.0D, 0.0D);
					}
					this.func_70106_y();
				}
			}
			/*
			 * Paraffin arrows explode on impact.
			 */
			else if (this.matchType(Arrow.Type.PARAFFIN)) {
				// Explosion size is drawn from RANDOM.nextInt(2, 4), and the arrow is passed as
				// the exploding entity.
				FireHelper.explode(this.field_70170_p, this.func_180425_c(), this, RANDOM.nextInt(2, 4), 1.0F, true, true);
			}
			/*
			 * Bitumen arrows place boiling bitumen where they land, or drop as an
			 * item if there is no room for it.
			 */
			else if (this.matchType(Arrow.Type.BITUMEN)) {
				// Move out of a non-replaceable block towards the hit side.
				if (result.field_178784_b != null && !this.field_70170_p.func_180495_p(arrow_pos).func_177230_c().func_176200_f(this.field_70170_p, arrow_pos)) {
					// Example: an arrow stuck inside stone at (0,64,0) with hit face UP moves the
					// target to (0,65,0).
					arrow_pos = arrow_pos.func_177972_a(result.field_178784_b);
				}
				final Fluid fluid = PrimalAPI.Fluids.BITUMEN_BOILING;
				final Block fluidBlock = fluid.getBlock();
				final IBlockState fluidState = fluidBlock.func_176223_P().func_177226_a(BlockFluidBase.LEVEL, 0);
				final IBlockState state = this.field_70170_p.func_180495_p(arrow_pos);
				/*
				 * Check if the state xyz is air, water or replaceable. Otherwise drop
				 * the stack as an item. If the block state is valid, set the block and
				 * update the world.
				 */
				if (!this.field_70170_p.func_175623_d(arrow_pos) && state.func_185904_a() != Material.field_151581_o && !state.func_177230_c().func_176200_f(this.field_70170_p, arrow_pos)) {
					// When there is no room, the arrow's own item is dropped at its position
					// instead of placing fluid.
					this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.func_184550_j()));
				} else {
					// Level 0 boiling bitumen replaces the target block, then func_184138_a is
					// called with the old state passed as both the old and the new state.
					this.field_70170_p.func_180501_a(arrow_pos, fluidState, 3);
					this.field_70170_p.func_184138_a(arrow_pos, state, state, 3);
				}
				this.func_70106_y();
			}
			/*
			 * The following will affect things that react to water while also being
			 * part of the water type arrows, then kills the arrow after water has
			 * been applied.
			 */
			else if (this.matchType(Arrow.Type.WATER)) {
				// Pitch is 1.2 divided by a value between 0.9 and 1.1, so roughly 1.09 to 1.33.
				this.func_184185_a(SoundEvents.field_187825_fO, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
				FXHelper.makeParticles((WorldServer) this.field_70170_p, arrow_pos, EnumParticleTypes.CLOUD, RANDOM.nextInt(4, 8), 0, 0.0D, 0.9F, 0.0D, 0.0D);
				/*
				 * Apply water to blocks in a 5x5x5 area around the arrow.
				 */
				if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
					// Only block hits sweep the area; entity hits still get the sound, the
					// particles and FireHelper.applyWater.
					for (BlockPos.MutableBlockPos mutablePos : BlockPos.func_177975_b(arrow_pos.func_177982_a(-2, -2, -2), arrow_pos.func_177982_a(2, 2, 2))) {
						IBlockState state = this.field_70170_p.func_180495_p(mutablePos);
						Block block = state.func_177230_c();

						if (block == Blocks.field_150478_aa) {
							// Blocks.field_150478_aa torches become unlit primal wood torches with
							// the same facing, and neighbours are told of the change.
							this.field_70170_p.func_180501_a(mutablePos, PrimalAPI.Blocks.TORCH_WOOD.func_176223_P().func_177226_a(ILit.LIT, false).func_177226_a(BlockTorch.field_176596_a, state.func_177229_b(BlockTorch.field_176596_a)), 3);
							this.field_70170_p.func_175685_c(mutablePos, block, false);
						} else if (block == Blocks.field_150480_ab) {
							this.field_70170_p.func_175698_g(mutablePos);
						} else if (block instanceof ILit && state.func_177229_b(ILit.LIT) && ((ILit) block).canExtinguish(field_70170_p, mutablePos, state, null, null)) {
							((ILit) block).doExtinguish(this.field_70170_p, mutablePos, state, EnumFacing.UP, null);
						} else if (block == Blocks.field_150353_l || block == Blocks.field_150356_k) {
							// Blocks.field_150353_l and field_150356_k both become
							// Blocks.field_150348_b, while the magma and milk fluids below become
							// sarsen and desiccated stone.
							this.field_70170_p.func_180501_a(mutablePos, Blocks.field_150348_b.func_176223_P(), 3);
						} else if (block == PrimalAPI.Fluids.MAGMA.getBlock()) {
							this.field_70170_p.func_180501_a(mutablePos, PrimalAPI.Blocks.SARSEN_STONE.func_176223_P(), 3);
						} else if (block == PrimalAPI.Fluids.OVIS_ATRE_MILK.getBlock()) {
							this.field_70170_p.func_180501_a(mutablePos, PrimalAPI.Blocks.DESICCATED_STONE.func_176223_P(), 3);
						}
					}
				}
				// Applied after the sweep, and the arrow is then removed whatever it hit.
				FireHelper.applyWater(this);
				this.func_70106_y();
			}
		}
		// The parent handling runs for every impact, including those where an earlier branch has
		// already called func_70106_y.
		super.func_184549_a(result);
		/*
		 * A burning torch arrow stuck in the ground lights the unlit block it hit,
		 * spawning particles, and is then removed.
		 */
		if (!this.field_70170_p.field_72995_K && this.field_70254_i && this.matchType(Arrow.Type.TORCH_WOOD, Arrow.Type.TORCH_NETHER)) {
			// Runs only when field_70254_i is true after the parent call, and it removes the arrow
			// even when the hit block is not an unlit ILit block.
			final IBlockState block_state = this.field_70170_p.func_180495_p(block_pos);
			if (block_state.func_177230_c() instanceof ILit && !block_state.func_177229_b(ILit.LIT)) {
				FXHelper.makeParticles((WorldServer) this.field_70170_p, arrow_pos, EnumParticleTypes.SMOKE_LARGE, RANDOM.nextInt(8, 12), 0, 0.0D, 0.75D, 0.0D, 0.0D);
				this.func_184185_a(SoundEvents.field_187643_bs, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
				// Sets LIT to true on the hit block's current state, then notifies its neighbours
				// through func_175685_c.
				this.field_70170_p.func_180501_a(block_pos, block_state.func_177226_a(ILit.LIT, true), 3);
				this.field_70170_p.func_175685_c(block_pos, block_state.func_177230_c(), false);
			}
			this.func_70106_y();
		}
	}

	@Override
	protected void func_184548_a(final EntityLivingBase living) {
		// Parent hit handling runs first; wood and nether torch arrows then call func_70015_d on
		// the target with RANDOM.nextInt(2, 10).
		super.func_184548_a(living);
		/*
		 * Burning arrows set the hit entity on fire for a random time.
		 */
		if (this.func_70027_ad()) {
			living.func_70015_d(RANDOM.nextInt(2, 10));
		}
	}

	/**
	 * Maps the wood and nether torch types to the primal torches and the redstone type to
	 * Blocks.field_150429_aA; any other type gives null, which the impact code checks before
	 * placing.
	 */
	private IBlockState getTorchBlock() {
		return
				this.matchType(Arrow.Type.TORCH_WOOD) ?
						PrimalAPI.Blocks.TORCH_WOOD.func_176223_P() :
							this.matchType(Arrow.Type.TORCH_NETHER) ?
									PrimalAPI.Blocks.TORCH_NETHER.func_176223_P() :
										this.matchType(Arrow.Type.TORCH_REDSTONE) ?
												Blocks.field_150429_aA.func_176223_P() : null;
	}

	private boolean isTorchArrow() {
		return this.matchType(Arrow.Type.TORCH_WOOD, Arrow.Type.TORCH_NETHER, Arrow.Type.TORCH_REDSTONE);
	}

	/**
	 * Same test as the first branch of func_184549_a: in water, the torch, water, paraffin and
	 * bitumen types are dropped through dropArrow.
	 */
	private void doWaterDrop() {
		if (this.func_70090_H() && this.matchType(Arrow.Type.TORCH_WOOD, Arrow.Type.TORCH_NETHER, Arrow.Type.TORCH_REDSTONE, Arrow.Type.WATER, Arrow.Type.PARAFFIN, Arrow.Type.BITUMEN)) {
			this.dropArrow();
		}
	}

	/**
	 * Type name shared through the entity data manager; it is read by getType and written by
	 * setType.
	 */
	private static final DataParameter<String> TYPE = EntityDataManager.<String>func_187226_a(TypeArrow.class, DataSerializers.field_187194_d);

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registers the entry with "quartz", so a new arrow behaves as a quartz arrow until
		// setType is called.
		this.field_70180_af.func_187214_a(TYPE, "quartz");
	}

	@Override
	public double func_70242_d() {
		// Damage comes from the Arrow.Type whose name matches the stored type.
		return Arrow.Type.byName(getType()).getDamage();
	}

	@Override
	protected ItemStack func_184550_j() {
		// Unknown names fall into the default branch and give a quartz arrow stack.
		switch (getType()) {
		case "quartz":
		default:
			return new ItemStack(PrimalAPI.Items.ARROW_QUARTZ);
		case "ironwood":
			return new ItemStack(PrimalAPI.Items.ARROW_IRONWOOD);
		case "torch_wood":
			return new ItemStack(PrimalAPI.Items.ARROW_TORCH_WOOD);
		case "torch_nether":
			return new ItemStack(PrimalAPI.Items.ARROW_TORCH_NETHER);
		case "torch_redstone":
			return new ItemStack(PrimalAPI.Items.ARROW_TORCH_REDSTONE);
		case "water":
			return new ItemStack(PrimalAPI.Items.ARROW_WATER);
		case "paraffin":
			return new ItemStack(PrimalAPI.Items.ARROW_PARAFFIN);
		case "bitumen":
			return new ItemStack(PrimalAPI.Items.ARROW_BITUMEN);
		}
	}

	public String getType() {
		return this.field_70180_af.<String>func_187225_a(TYPE);
	}

	public void setType(String type) {
		this.field_70180_af.func_187227_b(TYPE, type);
	}

	/**
	 * True when the stored name equals the func_176610_l() name of any given type; passing no
	 * types gives false.
	 */
	public boolean matchType(Arrow.Type... types) {
		for (Arrow.Type type : types) {
			if (this.getType().equals(type.func_176610_l())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void func_70037_a(final NBTTagCompound compound) {
		super.func_70037_a(compound);
		// The type is always read, but Duration only when its key exists, so data without that key
		// keeps the current value, which is 200 for a new arrow.
		this.setType(compound.func_74779_i("type"));

		if (compound.func_74764_b("Duration")) {
			duration = compound.func_74762_e("Duration");
		}
	}

	@Override
	public void func_70014_b(final NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74778_a("type", this.getType());
		compound.func_74768_a("Duration", duration);
	}

}
