/*
 * Declares OPEN as its only state property and starts it shut.
 */
package nmd.primal.core.common.blocks.parts;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;

import nmd.primal.core.api.PrimalAPI;

/**
 * Drain block, OPEN or shut; an open drain lets heat through.
 */
public class Drain extends Block {

	public Drain(Material material) {
		super(material);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(PrimalAPI.States.OPEN, false));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// OPEN has to be in this container, because the constructor's default state sets it.
		return new BlockStateContainer(this, new IProperty[] { PrimalAPI.States.OPEN });
	}
}
