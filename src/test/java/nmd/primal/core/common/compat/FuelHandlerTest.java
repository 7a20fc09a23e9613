package nmd.primal.core.common.compat;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalRegistries;
import nmd.primal.core.common.helper.RecipeHelper;

public class FuelHandlerTest {

	@BeforeClass
	public static void boot() {
		Loader.load(Side.SERVER);
	}

	@Test
	public void fuelRegistryGivesBurnTimes() {
		ItemStack fuel = new ItemStack(Items.field_151043_k, 1, 0);
		assertEquals(0, RecipeHelper.getBurnTime(fuel));
		PrimalRegistries.FUEL_REGISTRY.put(new ItemStack(Items.field_151043_k, 1, 0), 1234);
		try {
			// the mod's burn-time lookup falls through to Forge, which asks the registered fuel handler
			assertEquals(1234, RecipeHelper.getBurnTime(new ItemStack(Items.field_151043_k, 5, 0)));
			// and so does the furnace's
			assertEquals(1234, TileEntityFurnace.func_145952_a(new ItemStack(Items.field_151043_k)));
			// entries match item and metadata
			assertEquals(0, RecipeHelper.getBurnTime(new ItemStack(Items.field_151043_k, 1, 1)));
			assertEquals(0, RecipeHelper.getBurnTime(new ItemStack(Items.field_151042_j)));
		} finally {
			PrimalRegistries.FUEL_REGISTRY.clear();
		}
	}
}
