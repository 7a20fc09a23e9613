/*
 * Checks the cauldron in a server that is loaded once. It confirms that the stone-to-lava recipe
 * is registered. It also confirms that using two buckets in turn on a placed cauldron empties its
 * tank and puts obsidian in its output. The second test goes through the block's activation with a
 * real player, so the tile, its tank and its output handler are exercised together.
 */
package nmd.primal.core.common.recipes.crafting.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.crafting.handlers.tile.CauldronRecipe;
import nmd.primal.core.common.tiles.machines.TileCauldron;

public class RecipesCauldronTest {

	private static Loader loader;
	private static WorldServer world;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
	}

	@Test
	public void theCauldronSetIsRegisteredWithItsConfiguredRecipes() {
		// CAULDRON_RECIPE_STONE_TO_LAVA is above 0 by default, so the stone-to-lava recipe is there.
		assertNotNull(CauldronRecipe.REGISTRY.getValue(CauldronRecipe.getFullRecipeName("stone_to_lava")));
	}

	@Test
	public void aWaterBucketPouredOnLavaInTheCauldronGivesObsidian() {
		BlockPos pos = new BlockPos(430, 64, 0);
		// Stone is set under the cauldron's position before the cauldron is placed on it.
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, PrimalAPI.Blocks.CAULDRON.func_176223_P());
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "mason"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		// The tile is fetched once and read after both uses, so the assertions see what the two
		// activations did to it.
		TileCauldron tile = (TileCauldron) world.func_175625_s(pos);

		// The buckets are used in array order, so the lava the second bucket drains must come from
		// the first.
		for (ItemStack bucket : new ItemStack[]{new ItemStack(Items.field_151129_at), new ItemStack(Items.field_151131_as)}) {
			// Each bucket replaces the main-hand stack before its activation, so the second use
			// does not depend on what the first left in hand.
			player.func_184611_a(EnumHand.MAIN_HAND, bucket);
			PrimalAPI.Blocks.CAULDRON.func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		}

		assertEquals("the lava was drained by the water", 0, tile.getTank().getFluidAmount());
		boolean obsidian = false;
		// Scans every output slot, since the test does not fix which slot receives the obsidian.
		for (int i = 0; i < tile.getOutputHandler().getSlots(); i++) {
			if (tile.getOutputHandler().getStackInSlot(i).func_77973_b() == Item.func_150898_a(Blocks.field_150343_Z)) obsidian = true;
		}
		assertEquals(true, obsidian);
	}
}
