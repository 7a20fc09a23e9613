/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A fluid block: level 0 is the source, higher levels flow out from it. */
public abstract class BlockFluidBase extends Block implements IFluidBlock {
    public static final PropertyInteger LEVEL = PropertyInteger.func_177719_a("level", 0, 15);
    protected int quantaPerBlock = 8;
    protected int tickRate = 5;
    protected final Fluid definedFluid;

    public BlockFluidBase(Fluid fluid, Material material) {
        super(material);
        this.definedFluid = fluid;
        func_149675_a(true);
    }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, LEVEL); }
    @Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(LEVEL, meta); }
    @Override public int func_176201_c(IBlockState state) { return state.func_177229_b(LEVEL); }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149686_d(IBlockState state) { return false; }
    @Override public int func_149738_a(World world) { return tickRate; }
    @Override public Fluid getFluid() { return definedFluid; }

    /** Air, or a replaceable block that is not a liquid, gives way to the fluid. */
    public boolean displaceIfPossible(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        // Unlike Forge, which checks a displacement table and compares the two fluids' densities,
        // this stub never lets a fluid block give way to another liquid.
        if (state.func_177230_c() == this || state.func_185904_a().func_76224_d()) return false;
        return world.func_175623_d(pos) || state.func_177230_c().func_176200_f(world, pos);
    }

    public boolean isSourceBlock(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        return state.func_177230_c() == this && state.func_177229_b(LEVEL) == 0;
    }

    public boolean isFlowingVertically(IBlockAccess world, BlockPos pos) {
        return world.func_180495_p(pos.func_177984_a()).func_177230_c() == this || (world.func_180495_p(pos).func_177230_c() == this && world.func_180495_p(pos.func_177977_b()).func_177230_c() == this);
    }

    @Override public void func_176213_c(World world, BlockPos pos, IBlockState state) { world.func_175684_a(pos, this, tickRate); }
    @Override public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos fromPos) { world.func_175684_a(pos, this, tickRate); }
}
