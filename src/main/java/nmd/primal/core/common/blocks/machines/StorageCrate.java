/*
 * A wood-typed storage crate whose TileStorageCrate holds an inventory; right-clicking opens its
 * GUI through GuiHandler.STORAGE_CRATE. Player removal goes through removedByPlayer into doPickup,
 * which reads the tile first and then clears the block. Depending on the tile's shouldDrop,
 * doPickup either hands the player one stack carrying the block's NBT from func_185473_a, or
 * spills the contents plus a plain crate through dropItems. The usual drop hooks (func_180660_a,
 * func_180653_a, func_176208_a) are emptied out so they add no items of their own. TYPE maps
 * one-to-one onto metadata for the state, the dropped damage value and placement.
 */
package nmd.primal.core.common.blocks.machines;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.interfaces.IPickup;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.client.gui.GuiHandler;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.AbstractContainer;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.machines.TileStorageCrate;

public class StorageCrate extends AbstractContainer<TileStorageCrate> implements ITypeWood, IPickup  {

    public StorageCrate() {
        super(Material.field_151573_f, MapColor.field_151670_w);
        this.func_149672_a(SoundType.field_185852_e);
        this.func_149711_c(5.0F);
        this.func_149752_b(20.0F);
        // LACQUER is only the default; getStateForPlacement and func_176203_a replace TYPE from
        // the item damage or stored metadata.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.LACQUER));
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) { return new TileStorageCrate(); }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
        super.func_190948_a(stack, world, tooltip, advanced);
        // The extra green line appears only when the config keeps inventories in crates, so the
        // tooltip matches how doPickup will behave.
        if (ModConfig.Machines.CRATES_RETAIN_INVENTORY) {
            tooltip.add(TextFormatting.GREEN + I18n.func_74838_a("tooltip.info.primal.storage_crate_inventory"));
        }
        tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.info.primal.storage_crate"));
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
        // The parent's result is ignored; this method returns true on both branches, so the click
        // is always consumed.
        super.func_180639_a(world, pos, state, player, hand, face, hitX, hitY, hitZ);
        if (world.field_72995_K) { return true; }
        // 4 is the crate GUI id
        player.openGui(PrimalCore.INSTANCE, GuiHandler.STORAGE_CRATE, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }

    @Override
    public boolean doPickup(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player, EnumHand hand) {
        // When world.field_72995_K is set nothing is removed here and true is returned, leaving
        // the block change to the other side.
        if (world.field_72995_K) { return true; }
        TileEntity tile = world.func_175625_s(pos);
        if (tile != null && !tile.func_145837_r() && tile instanceof TileStorageCrate) {
            // When shouldDrop is true the contents travel inside the NBT stack given to the
            // player; otherwise they are spilled at pos and the crate drops empty.
            if (((TileStorageCrate) tile).shouldDrop()) {
                ItemHandlerHelper.giveItemToPlayer(player, this.func_185473_a(world, pos, state));
            } else {
                this.dropItems(world, pos, state);
            }
            // These steps run only after the stack or drops have been built from the tile, because
            // replacing the block and removing the tile would leave nothing to read.
            world.func_175666_e(pos, state.func_177230_c());
            world.func_175656_a(pos, getReplacementBlock(world, pos, state));
            world.func_175713_t(pos);
            return true;
        }
        return false;
    }

    @Override
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        // func_176208_a is an empty override in this class, so the removal itself is left to
        // doPickup, called with face UP and the hand from player.func_184600_cs().
        this.func_176208_a(world, pos, state, player);
        return this.doPickup(world, pos, state, EnumFacing.UP, player, player.func_184600_cs());
    }

    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        // Starts from the parent's stack and lets NBTHelper attach data read from the block at
        // pos, which is what doPickup gives the player.
        return NBTHelper.getStackBlockNBT(world, pos, state, super.func_185473_a(world, pos, state));
    }

    @Override
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {}

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Returning null gives the standard drop path no item, so player removal yields only what
        // doPickup produces.
        return null;
    }

    @Override
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {}

    @Override
    public EnumPushReaction func_149656_h(IBlockState state) { return EnumPushReaction.IGNORE; }

    @Override
    public boolean func_149659_a(Explosion explosionIn) { return true; }

    private void dropItems(World world, BlockPos pos, IBlockState state) {
        // Drops are skipped when the doTileDrops game rule is off or while block snapshots are
        // being restored, but the parent call below still runs in every case.
        if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
            TileEntity tile = world.func_175625_s(pos);
            if (tile != null && !tile.func_145837_r() && tile instanceof TileStorageCrate) {
                // Each slot of the storage handler is dropped at pos before the crate stack is
                // spawned.
                RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileStorageCrate) tile).getStorageHandler());
                // The crate itself is spawned after its contents, as a stack of its own type.
                PlayerHelper.spawnItemInAir(world, pos, new ItemStack(this, 1, this.func_180651_a(state)));
            }
        }
        // Called outside the guard, so the parent's cleanup happens even when nothing was dropped.
        super.func_180663_b(world, pos, state);
    }

    @Override
    public boolean func_149740_M(IBlockState state) { return false; }
    @Override
    public int func_180641_l(IBlockState blockState, World world, BlockPos pos) { return 0; }
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    @Override
    public boolean func_149662_c(IBlockState state) { return true; }

    @Override
    public boolean func_149686_d(IBlockState state) { return true; }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.CENTER; }

    @Override
    public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
        // The held stack's damage chooses the wood type, e.g. damage 2 gives
        // EnumType.byMetadata(2); this assumes placer is not null.
        return this.func_176223_P().func_177226_a(TYPE, EnumType.byMetadata(placer.func_184586_b(hand).func_77952_i()));
    }

    /**
     * Returns the same metadata as func_176201_c, so the empty crate dropped by dropItems keeps
     * the placed wood type.
     */
    @Override
    public int func_180651_a(IBlockState state) { return state.func_177229_b(TYPE).getMetadata(); }
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        // The per-type creative entries come from getTypes rather than being built here.
        this.getTypes(Item.func_150898_a(this), tab, list);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, TYPE);
    }

    @Override
    public IBlockState func_176203_a(int meta) { return this.func_176223_P().func_177226_a(TYPE, EnumType.byMetadata(meta)); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(TYPE).getMetadata(); }
}
