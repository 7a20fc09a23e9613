package nmd.primal.core.common.tiles;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

import nmd.primal.core.api.interfaces.types.ITypeNBT;

/**
 * A tile that keeps its block's type name and the horizontal index (S-W-N-E) its front faces.
 * Both are saved around readNBT/writeNBT, so subclasses need not call super there.
 */
public abstract class AbstractTileType extends AbstractTile implements ITypeNBT {

	private String type = "";
	private byte rotation;

	@Override
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
		updateBlock();
	}

	public byte getRotation() {
		return rotation;
	}

	public void setRotation(byte rotation) {
		this.rotation = rotation;
		updateBlock();
	}

	public EnumFacing getFrontFace() {
		return EnumFacing.func_176731_b(rotation);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		type = nbt.func_74779_i("type");
		rotation = nbt.func_74771_c("rotation");
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt = super.func_189515_b(nbt);
		nbt.func_74778_a("type", type);
		nbt.func_74774_a("rotation", rotation);
		return nbt;
	}
}
