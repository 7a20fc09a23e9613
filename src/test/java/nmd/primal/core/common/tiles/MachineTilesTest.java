package nmd.primal.core.common.tiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.common.tiles.machines.TileBarrel;
import nmd.primal.core.common.tiles.machines.TileDryingRack;
import nmd.primal.core.common.tiles.machines.TileQuern;
import nmd.primal.core.common.tiles.ticking.TileBrickform;
import nmd.primal.core.common.tiles.ticking.TileFirePit;
import nmd.primal.core.common.tiles.ticking.TileKiln;

public class MachineTilesTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	@Test
	public void theTilesTheClientNamesComeBackFromASave() throws Exception {
		for (Class<? extends TileEntity> type : Arrays.asList(TileDryingRack.class, TileQuern.class, TileBarrel.class, TileBrickform.class, TileFirePit.class, TileKiln.class)) {
			TileEntity saved = type.newInstance();
			assertSame(type, TileEntity.func_190200_a(loader.world, saved.func_189515_b(new NBTTagCompound())).getClass());
		}
		TileKiln kiln = new TileKiln();
		kiln.getFuelHandler().setStackInSlot(0, new ItemStack(Items.field_151044_h, 9));
		kiln.getInputHandler().setStackInSlot(3, new ItemStack(Items.field_151119_aD));
		TileKiln loaded = (TileKiln) TileEntity.func_190200_a(loader.world, kiln.func_189515_b(new NBTTagCompound()));
		assertEquals(9, loaded.getFuelStack(0).func_190916_E());
		assertSame(Items.field_151119_aD, loaded.getInputsStack(3).func_77973_b());
		assertEquals("the 2x2 grid counted from either side", loaded.getNormalX(0), loaded.getReverseX(1), 0.0D);
	}
}
