package nmd.primal.core.common.blocks.misc;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.IStringSerializable;

/**
 * Transparent obsidian, made in the furnace or the smelter; its item metadata tells the normal
 * from the smooth kind.
 */
public class ObsidianGlass extends Block {

	public ObsidianGlass() {
		super(Material.field_151592_s);
	}

	public enum EnumType implements IStringSerializable {
		NORMAL(0, "normal"),
		SMOOTH(1, "smooth");

		private final int meta;
		private final String name;

		EnumType(int meta, String name) {
			this.meta = meta;
			this.name = name;
		}

		public int getMetadata() { return meta; }

		@Override
		public String func_176610_l() { return name; }
	}
}
