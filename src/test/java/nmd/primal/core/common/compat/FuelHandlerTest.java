package nmd.primal.core.common.compat;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.RecipeHelper;

public class FuelHandlerTest {

	@BeforeClass
	public static void boot() {
		Loader.load(Side.SERVER);
	}

	@Test
	public void theModsCharcoalBurnsInTheFurnace() {
		// the furnace asks Forge, which asks the registered fuel handler; so does the mod's own lookup
		assertEquals(1600, TileEntityFurnace.func_145952_a(new ItemStack(PrimalAPI.Items.CHARCOAL_PURE, 5)));
		assertEquals(100, RecipeHelper.getBurnTime(new ItemStack(PrimalAPI.Items.BARK_OAK)));
		// entries match item and metadata
		assertEquals(0, TileEntityFurnace.func_145952_a(new ItemStack(PrimalAPI.Items.CHARCOAL_PURE, 1, 1)));
		assertEquals(0, TileEntityFurnace.func_145952_a(new ItemStack(PrimalAPI.Items.MUD_CLUMP)));
	}
}
