/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.GameType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class PlayerInteractionManager {
    public World field_73092_a;
    public EntityPlayerMP field_73090_b;
    private GameType gameType = GameType.SURVIVAL;

    public PlayerInteractionManager(World world) { this.field_73092_a = world; }

    public GameType func_73081_b() { return gameType; }
    public void func_73076_a(GameType type) { gameType = type; if (field_73090_b != null) field_73090_b.field_71075_bZ.field_75098_d = type == GameType.CREATIVE; }
    /** How far the player reaches: 5 in creative, 4.5 otherwise. */
    public double getBlockReachDistance() { return func_73083_d() ? 5.0D : 4.5D; }
    public boolean func_73083_d() { return gameType == GameType.CREATIVE; }

    /** The player starts hitting a block: Forge's left-click event is posted (breaking itself is not rebuilt). */
    public void func_180784_a(BlockPos pos, EnumFacing side) { MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.LeftClickBlock(field_73090_b, pos, side, null)); }

    /** The player right-clicks with the item in hand: Forge's event first, then the item's own use unless canceled. */
    public net.minecraft.util.EnumActionResult func_187250_a(net.minecraft.entity.player.EntityPlayer player, World world, net.minecraft.item.ItemStack stack, net.minecraft.util.EnumHand hand) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand))) return net.minecraft.util.EnumActionResult.PASS;
        return player.func_184586_b(hand).func_77973_b().func_77659_a(world, player, hand).func_188397_a();
    }

    /** The player breaks the block: the held item is worn by it, then the block is removed and, outside creative and if the player can harvest it, drops what it gives with the tile it had. */
    public boolean func_180237_b(BlockPos pos) {
        net.minecraft.block.state.IBlockState state = field_73092_a.func_180495_p(pos);
        net.minecraft.tileentity.TileEntity tile = field_73092_a.func_175625_s(pos);
        net.minecraft.item.ItemStack stack = field_73090_b.func_184614_ca();
        net.minecraft.item.ItemStack copy = stack.func_77946_l();
        if (!func_73083_d() && !stack.func_190926_b()) stack.func_179548_a(field_73092_a, state, pos, field_73090_b);
        boolean harvest = !func_73083_d() && field_73090_b.func_184823_b(state);
        boolean removed = state.func_177230_c().removedByPlayer(state, field_73092_a, pos, field_73090_b, harvest);
        if (removed && harvest) state.func_177230_c().func_180657_a(field_73092_a, field_73090_b, pos, state, tile, copy);
        return removed;
    }
}
