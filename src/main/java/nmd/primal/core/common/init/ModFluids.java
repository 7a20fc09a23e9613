package nmd.primal.core.common.init;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialLiquid;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.UniversalBucket;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.fluids.AbstractFluidBlock;
import nmd.primal.core.common.fluids.Bitumen;
import nmd.primal.core.common.fluids.OvisAtreMilk;

/**
 * Creates the mod's fluids with their blocks (ModBlocks registers FLUID_BLOCKS), and the bucket
 * helpers the cauldron recipes use.
 */
public class ModFluids {

	/** The block of every fluid made here, in creation order. */
	public static final List<Block> FLUID_BLOCKS = new ArrayList<Block>();

	public static final Fluid VANILLA_BUCKET_WATER = FluidRegistry.WATER;
	public static final Fluid VANILLA_BUCKET_LAVA = FluidRegistry.LAVA;

	/** The vanilla water and lava buckets. */
	public static final Predicate<ItemStack> VANILLA_BUCKETS = new Predicate<ItemStack>() {
		@Override
		public boolean apply(ItemStack stack) {
			return stack.func_77973_b() == Items.field_151131_as || stack.func_77973_b() == Items.field_151129_at;
		}
	};

	static {
		FluidRegistry.enableUniversalBucket();
	}

	public static void registerFluids() {
		PrimalAPI.Fluids.BITUMEN = Bitumen.createFluid("bitumen", 0xFF1F1A17, fluid -> fluid.setDensity(3000).setViscosity(8000), fluid -> addBlock(fluid, new Bitumen(fluid)));
		PrimalAPI.Fluids.BITUMEN_BOILING = Bitumen.createFluid("bitumen_boiling", 0xFF3A2A1E, fluid -> fluid.setDensity(2500).setViscosity(5000).setTemperature(600), fluid -> addBlock(fluid, new Bitumen(fluid).setBoiling(true)));

		Fluid magma = createFluid("magma").setLuminosity(15).setDensity(3000).setViscosity(6000).setTemperature(1300);
		PrimalAPI.Fluids.MAGMA = magma;
		FLUID_BLOCKS.add(addBlock(magma, new AbstractFluidBlock(magma, Material.field_151587_i) {}));

		Fluid milk = createFluid("ovis_atre_milk").setDensity(1100).setViscosity(1500);
		PrimalAPI.Fluids.OVIS_ATRE_MILK = milk;
		// Not water's material: milk turns to desiccated stone beside water, and would beside its own flow.
		FLUID_BLOCKS.add(addBlock(milk, new OvisAtreMilk(milk, new MaterialLiquid(MapColor.field_151666_j))));

		Fluid paraffin = createFluid("paraffin").setDensity(900).setViscosity(3000);
		PrimalAPI.Fluids.PARAFFIN = paraffin;
		FLUID_BLOCKS.add(addBlock(paraffin, new AbstractFluidBlock(paraffin, Material.field_151586_h) {}));

		// The cauldron makes these from water; they need nothing beyond a plain fluid block.
		PrimalAPI.Fluids.BRINE = addPlainFluid("brine");
		PrimalAPI.Fluids.TANNIN = addPlainFluid("tannin");
		PrimalAPI.Fluids.URUSHI = addPlainFluid("urushi");
		PrimalAPI.Fluids.WASTE = addPlainFluid("waste");
	}

	private static Fluid addPlainFluid(String name) {
		Fluid fluid = createFluid(name);
		FLUID_BLOCKS.add(addBlock(fluid, new AbstractFluidBlock(fluid, Material.field_151586_h) {}));
		return fluid;
	}

	private static Fluid createFluid(String name) {
		Fluid fluid = new Fluid(name, new ResourceLocation("primal", "blocks/fluids/" + name + "_still"), new ResourceLocation("primal", "blocks/fluids/" + name + "_flow"));
		FluidRegistry.registerFluid(fluid);
		return fluid;
	}

	/** Ties the block to its fluid and lets the fluid go into buckets. */
	private static <T extends Block> T addBlock(Fluid fluid, T block) {
		fluid.setBlock(block);
		FluidRegistry.addBucketForFluid(fluid);
		return block;
	}

	public static ItemStack getFilledBucket(UniversalBucket bucket, Fluid fluid) {
		return UniversalBucket.getFilledBucket(bucket, fluid);
	}

	/** One bucket of the fluid in a vanilla water or lava bucket. */
	public static FluidStack getVanillaBucketStack(Item item) {
		return new FluidStack(item == Items.field_151129_at ? FluidRegistry.LAVA : FluidRegistry.WATER, Fluid.BUCKET_VOLUME);
	}

	public static ItemStack getVanillaEmpty() {
		return new ItemStack(Items.field_151133_ar);
	}
}
