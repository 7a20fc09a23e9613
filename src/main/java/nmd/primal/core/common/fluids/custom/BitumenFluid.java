package nmd.primal.core.common.fluids.custom;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;

/**
 * A bitumen fluid: textures under modid:blocks/fluids/name_still and _flow, tinted by color.
 */
public class BitumenFluid extends Fluid {

	private final int color;

	public BitumenFluid(String name, String modid, int color) {
		super(name, new ResourceLocation(modid, "blocks/fluids/" + name + "_still"), new ResourceLocation(modid, "blocks/fluids/" + name + "_flow"));
		this.color = color;
	}

	public int getColor() {
		return this.color;
	}
}
