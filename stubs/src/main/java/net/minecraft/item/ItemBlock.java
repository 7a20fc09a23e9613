/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        Item.field_179220_a.put(block, this);
    }

    public Block func_179223_d() { return field_150939_a; }

    @Override public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }
    @Override public String func_77658_a() { return field_150939_a.func_149739_a(); }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        IBlockState here = world.func_180495_p(pos);
        if (!here.func_177230_c().func_176200_f(world, pos)) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        if (!stack.func_190926_b() && player.func_175151_a(pos, facing, stack) && world.func_190527_a(field_150939_a, pos, false, facing, null)) {
            int meta = func_77647_b(stack.func_77960_j());
            IBlockState state = field_150939_a.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, player, hand);
            if (placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, state)) {
                SoundType sound = field_150939_a.getSoundType(state, world, pos, player);
                // The sound comes from the requested state, whereas Minecraft re-reads the state
                // that was actually placed.
                world.func_184133_a(player, pos, sound.func_185841_e(), SoundCategory.BLOCKS, (sound.func_185843_a() + 1.0F) / 2.0F, sound.func_185847_b() * 0.8F);
                stack.func_190918_g(1);
            }
            return EnumActionResult.SUCCESS;
        }
        return EnumActionResult.FAIL;
    }

    /**
     * Unlike Minecraft, no placed-block advancement trigger is fired.
     */
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
        if (!world.func_180501_a(pos, newState, 11)) return false;
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == field_150939_a) {
            func_179224_a(world, player, pos, stack);
            field_150939_a.func_180633_a(world, pos, state, player, stack);
        }
        return true;
    }

    /** Copies a stack's "BlockEntityTag" into the placed block's tile entity. */
    public static boolean func_179224_a(World world, EntityPlayer player, BlockPos pos, ItemStack stack) {
        // Unlike Minecraft, there is no server check and no operator-only check, and the tile
        // entity is reloaded and true returned even when the merge changes nothing.
        net.minecraft.nbt.NBTTagCompound tag = stack.func_179543_a("BlockEntityTag");
        if (tag == null) return false;
        net.minecraft.tileentity.TileEntity te = world.func_175625_s(pos);
        if (te == null) return false;
        net.minecraft.nbt.NBTTagCompound data = te.func_189515_b(new net.minecraft.nbt.NBTTagCompound());
        data.func_179237_a(tag);
        data.func_74768_a("x", pos.func_177958_n());
        data.func_74768_a("y", pos.func_177956_o());
        data.func_74768_a("z", pos.func_177952_p());
        te.func_145839_a(data);
        te.func_70296_d();
        return true;
    }
}
