/*
 * Work table tile holding a nine-slot craft grid, a one-slot result inventory, a rotation byte and
 * an optional display name. writeNBT saves this state and readNBT restores it. The same pair
 * carries client sync: the update packet wraps writeNBT output, and onDataPacket feeds the packet
 * back into readNBT. As an inventory it exposes only the grid: reads and clears touch craftMatrix,
 * while func_70299_a and func_70298_a do nothing.
 */
package nmd.primal.core.common.tiles;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;

public class TileWorkTableBasic extends PrimalTile implements IInventory
{
    private String craftMatrixName;
    /**
     * Separate one-slot inventory for the crafting output; it is saved and synced but is not part
     * of this tile's inventory view.
     */
    private IInventory craftResult = new InventoryCraftResult();

    /**
     * Public, so other code can reach the nine slots directly; readNBT swaps in a new array, so a
     * reference kept to the old one goes stale.
     */
    public ItemStack[] craftMatrix = new ItemStack[9];
    public byte rotation = 0x0;

    /**
     * Maps a rotation value to the front face: 1 gives north, 2 east, 3 south, and 0 or any other
     * value gives west.
     */
    public EnumFacing getFrontFace(int rotation)
    {
        switch (rotation)
        {
            case 1: return EnumFacing.NORTH;
            case 2: return EnumFacing.EAST;
            case 3: return EnumFacing.SOUTH;
            default: return EnumFacing.WEST;
        }
    }

    public int getCraftMatrixSize()
    {
        return craftMatrix.length;
    }

    public ItemStack getCraftMatrixStack(int i)
    {
        return craftMatrix[i];
    }

    @Override
    public String func_70005_c_()
    {
        // Falls back to "Work Table" until setGuiDisplayName stores a non-null name.
        return this.func_145818_k_() ? this.craftMatrixName : "Work Table";
    }

    @Override
    public boolean func_145818_k_()
    {
        return this.craftMatrixName != null;
    }

    public void setGuiDisplayName(String string)
    {
        this.craftMatrixName = string;
    }

    @Override
    public NBTTagCompound readNBT(NBTTagCompound nbt)
    {
        NBTTagList craft = nbt.func_150295_c("craft", 10);

        // Reallocates the grid at its current length of 9, so slots missing from the tag come back
        // null instead of keeping old stacks.
        this.craftMatrix = new ItemStack[this.getCraftMatrixSize()];

        for (int i = 0; i < craft.func_74745_c(); ++i)
        {
            NBTTagCompound tag = craft.func_150305_b(i);
            // Each entry carries its own slot byte, so the list order does not matter; slot bytes
            // must lie in 0 to 8, as writeNBT writes them.
            craftMatrix[tag.func_74771_c("slot")] = ItemStack.func_77949_a(tag);
        }

        NBTTagCompound result = nbt.func_74775_l("result");
        // readNBT always stores into result slot 0, even when writeNBT left out "result" because
        // that slot was null.
        this.craftResult.func_70299_a(0, ItemStack.func_77949_a(result));

        // The rotation is restored from the same "rotation" key that writeNBT writes.
        this.rotation = nbt.func_74771_c("rotation");

        return nbt;
    }

    @Override
    public NBTTagCompound writeNBT(NBTTagCompound nbt)
    {
        NBTTagList craft = new NBTTagList();

        // Only non-null slots are written, each tagged with its index; for example, stacks in
        // slots 0 and 4 give a two-entry list with slot bytes 0 and 4.
        for (int i = 0; i < this.getCraftMatrixSize(); ++i)
        {
            if (this.craftMatrix[i] != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("slot", (byte)i);
                this.craftMatrix[i].func_77955_b(tag);
                craft.func_74742_a(tag);
            }
        }

        // The result is written only when slot 0 is non-null, so the "result" key can be absent
        // when readNBT runs.
        if (this.craftResult.func_70301_a(0) != null)
        {
            nbt.func_74782_a("result", this.craftResult.func_70301_a(0).func_77955_b(new NBTTagCompound()));
        }

        nbt.func_74782_a("craft", craft);
        nbt.func_74774_a("rotation", this.rotation);

        return nbt;
    }

    @Override
    public NBTTagCompound func_189517_E_()
    {
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        // The packet carries the full writeNBT state for this position, and onDataPacket decodes
        // it with readNBT, so the two methods must stay symmetric in keys and layout.
        return new SPacketUpdateTileEntity(this.field_174879_c, 0, this.writeNBT(new NBTTagCompound()));
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
    {
        // Replaces the client's grid, result and rotation with the values from the packet.
        this.readNBT(packet.func_148857_g());
    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // Gives false once the world no longer holds this exact tile at its position; otherwise it
        // compares the player's func_70092_e value, taken against the block centre (each
        // coordinate plus 0.5), with 64.0.
        return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false: player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D,
                this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Nullable
    @Override
    public ItemStack func_70304_b(int index)
    {
        // Acts on the grid array through ItemStackHelper and never touches craftResult.
        return ItemStackHelper.func_188383_a(this.craftMatrix, index);
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack)
    {
        return true;
    }

    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    @Override
    public void func_174889_b(EntityPlayer player) { }

    @Override
    public void func_174886_c(EntityPlayer player) { }

    @Override
    public ItemStack func_70298_a(int slot, int amount)
    {
        // Returns null and leaves the grid unchanged.
        return null;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) { }

    @Override
    public int func_70302_i_()
    {
        // Counts the nine grid slots only; the result slot is not included.
        return this.craftMatrix.length;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        // There is no bounds guard here, so slot must lie in 0 to 8.
        return this.craftMatrix[slot];
    }

    @Override
    public int func_174887_a_(int id)
    {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) { }

    @Override
    public int func_174890_g()
    {
        return 0;
    }

    @Override
    public void func_174888_l()
    {
        // Clears only the grid; craftResult keeps its stack.
        for (int i = 0; i < this.craftMatrix.length; ++i)
        {
            this.craftMatrix[i] = null;
        }
    }
}
