/*
 * Block half of a basic work table, where each placed block gets a TileWorkTableBasic holding a
 * crafting matrix and a rotation. Placing it stores a facing taken from the placer's yaw,
 * right-clicking opens GUI 0 on the server, and breaking it scatters the matrix contents as item
 * entities.
 */
package nmd.primal.core.common.blocks.storage;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.PrimalStorage;
import nmd.primal.core.common.tiles.TileWorkTableBasic;

public class WorkTableBasic extends PrimalStorage {

	public WorkTableBasic(IBlockState state) {

		super(state, true);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {

		return new TileWorkTableBasic();
	}

	/**
	 * The tile must exist at pos when this runs. The yaw is turned into a quarter: yaw*4/360+0.5
	 * is floored and masked with 3, then shifted by +1 mod 4. For yaw 90 that gives floor(1.5)=1
	 * and then 2.
	 */
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {

		((TileWorkTableBasic) world.func_175625_s(pos)).rotation = (byte) (((MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3) + 1) % 4);
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, @Nullable ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ) {

    	// Only the server opens the GUI, but both sides return true so the click counts as
    	// handled.
    	if(!world.field_72995_K)

    		player.openGui(PrimalCore.INSTANCE, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	
		return true;
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state) {

		if(!world.field_72995_K) {
            
            TileWorkTableBasic tile = (TileWorkTableBasic) world.func_175625_s(pos);

            if (tile != null) {

                for (ItemStack stack : tile.craftMatrix) {

                    // Null slots are skipped, and nothing drops while the doTileDrops game rule is
                    // off.
                    if (stack != null && world.func_82736_K().func_82766_b("doTileDrops")) {

                        // Each coordinate lands between 0.15 and 0.85 inside the block: a random 0
                        // to 0.7 plus 0.15.
                        float offset = 0.7F;
                        double offsetX = (double)(world.field_73012_v.nextFloat() * offset) + (double)(1.0F - offset) * 0.5D;
                        double offsetY = (double)(world.field_73012_v.nextFloat() * offset) + (double)(1.0F - offset) * 0.5D;
                        double offsetZ = (double)(world.field_73012_v.nextFloat() * offset) + (double)(1.0F - offset) * 0.5D;
                        EntityItem item = new EntityItem(world, (double)pos.func_177958_n() + offsetX, (double)pos.func_177956_o() + offsetY, (double)pos.func_177952_p() + offsetZ, stack);
                        item.func_174869_p();
                        world.func_72838_d(item);
                    }
                }
            }
        }
        // Runs on both sides, after the tile's contents have been read and dropped.
        super.func_180663_b(world, pos, state);
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {

		return EnumBlockRenderType.MODEL;
	}
}
