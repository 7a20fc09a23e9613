/* Stand-in for CraftTweaker 1.12: kept plain, for running the mod here; not CraftTweaker's code. */
package crafttweaker.api.minecraft;

import crafttweaker.api.block.IBlockState;
import crafttweaker.api.item.IItemStack;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

/** Converts between the game's objects and the script's wrappers. */
public class CraftTweakerMC {
    public static net.minecraft.block.state.IBlockState getBlockState(IBlockState state) { return (net.minecraft.block.state.IBlockState) state.getInternal(); }
    public static IBlockState getBlockState(net.minecraft.block.state.IBlockState state) { return () -> state; }
    public static Block getBlock(IItemStack stack) { return Block.func_149634_a(((ItemStack) stack.getInternal()).func_77973_b()); }

    public static IItemStack getIItemStack(ItemStack stack) {
        return new IItemStack() {
            @Override public Object getInternal() { return stack; }
            @Override public int getMetadata() { return stack.func_77960_j(); }
            @Override public String getDisplayName() { return stack.func_82833_r(); }
        };
    }
}
