/*
 * Thrown bottle whose type name, kept in a synced TYPE entry that defaults to "paraffin", decides
 * its gravity, its dropped item and its impact effect. On a server-side impact, a bottle in water
 * drops as its item, a paraffin bottle explodes, and a bitumen bottle pours boiling bitumen or
 * drops itself. matchType compares the stored name with BottleSplash.Type names, and the type is
 * saved and loaded under the NBT key "type".
 */
package nmd.primal.core.common.entities.projectiles;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.Fluid;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.items.projectiles.BottleSplash;

public class TypeBottle extends EntityThrowable {

	public TypeBottle(final World world) {
		super(world);
	}

	public TypeBottle(final World world, final EntityLivingBase thrower, final ItemStack stack) {
		super(world, thrower);
	}

	public TypeBottle(World worldIn, double x, double y, double z, ItemStack stack) {
		super(worldIn, x, y, z);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

	}

	/**
	 * Impact effects run only when field_72995_K is false, and the water check comes first, so any
	 * bottle in water is dropped rather than exploding or pouring.
	 */
	protected void func_70184_a(final RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {

			BlockPos pos = this.func_180425_c();

			if (this.func_70090_H()) {
				this.dropBottle();
			}

			else if (this.matchType(BottleSplash.Type.PARAFFIN)) {
				// Explosion size comes from PrimalCore.RANDOM.nextInt(2, 5), with no exploding
				// entity and the final flag false, unlike the arrow's call.
				FireHelper.explode(this.field_70170_p, pos, null, PrimalCore.RANDOM.nextInt(2, 5), 1.0F, true, false);
				this.func_70106_y();
			}
			/*
			 * Bitumen bottles place boiling bitumen where they land, or drop as an
			 * item if there is no room for it.
			 */
			else if (this.matchType(BottleSplash.Type.BITUMEN)) {

				// Example: a bottle inside stone at (3,70,3) that hit the EAST face targets
				// (4,70,3).
				if (result.field_178784_b != null && !this.field_70170_p.func_180495_p(pos).func_177230_c().func_176200_f(this.field_70170_p, pos)) {
					pos = pos.func_177972_a(result.field_178784_b);
				}

				final Fluid fluid = PrimalAPI.Fluids.BITUMEN_BOILING;
				final Block fluidBlock = fluid.getBlock();
				final IBlockState fluidState = fluidBlock.func_176223_P().func_177226_a(BlockFluidBase.LEVEL, 0);
				final IBlockState state = this.field_70170_p.func_180495_p(pos);

				/*
				 * Check if the state xyz is air, water or replaceable. Otherwise drop
				 * the stack as an item. If the block state is valid, set the block and
				 * update the world.
				 */
				if (!this.field_70170_p.func_175623_d(pos) && state.func_185904_a() != Material.field_151581_o && !state.func_177230_c().func_176200_f(this.field_70170_p, pos)) {
					// When there is no room, the bottle's item drops at its position; otherwise
					// level 0 boiling bitumen is placed.
					this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getBottleStack()));
				} else {
					this.field_70170_p.func_180501_a(pos, fluidState, 3);
					this.field_70170_p.func_184138_a(pos, state, state, 3);
				}
				this.func_70106_y();
			}
		}
	}

	/**
	 * Spawns the stack from getBottleStack at the bottle's position before calling func_70106_y.
	 */
	public void dropBottle() {
		this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.getBottleStack()));
		this.func_70106_y();		
	}

	/**
	 * Synced type name, read by getType and written by setType.
	 */
	private static final DataParameter<String> TYPE = EntityDataManager.<String>func_187226_a(TypeBottle.class, DataSerializers.field_187194_d);

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(TYPE, "paraffin");
	}

	@Override
	protected float func_70185_h() {
		// Gravity comes from the BottleSplash.Type whose name matches the stored type.
		return BottleSplash.Type.byName(getType()).getGravity();
	}

	public ItemStack getBottleStack() {
		// Any name other than "bitumen" gives a paraffin bottle stack.
		switch (getType()) {
		case "paraffin":
		default:
			return new ItemStack(PrimalAPI.Items.BOTTLE_PARAFFIN);
		case "bitumen":
			return new ItemStack(PrimalAPI.Items.BOTTLE_BITUMEN);
		}
	}

	public String getType() {
		return this.field_70180_af.<String>func_187225_a(TYPE);
	}

	public void setType(String type) {
		this.field_70180_af.func_187227_b(TYPE, type);
	}

	/**
	 * True when the stored name equals the func_176610_l() name of any given type.
	 */
	public boolean matchType(BottleSplash.Type... types) {
		for (BottleSplash.Type type : types) {
			if (this.getType().equals(type.func_176610_l())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void func_70037_a(final NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Restores the saved type into the synced entry, so a reloaded bottle keeps its gravity
		// and impact behaviour.
		this.setType(compound.func_74779_i("type"));
	}

	@Override
	public void func_70014_b(final NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74778_a("type", this.getType());
	}

}
