/*
 * Runs ClientProxy's preInit, init and postInit once, in that order, before any test. It then
 * checks what they registered: tile and entity renderers, LayerEyes first in every player
 * renderer's layers, colours for blocks in PrimalCore.COLOURED_BLOCKS, and particle spawning. Two
 * test blocks join COLOURED_BLOCKS before the stages run and leave it in clean. The client world
 * is set to the loader's world, so particle calls land in lists the tests can read.
 */
package nmd.primal.core.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IColouredBlock;
import nmd.primal.core.client.particles.ParticleIgnis;
import nmd.primal.core.client.render.RenderBoatNether;
import nmd.primal.core.client.render.layers.LayerEyes;
import nmd.primal.core.client.render.living.RenderGator;
import nmd.primal.core.client.render.projectiles.RenderNetherFishing;
import nmd.primal.core.client.render.tiles.RenderCauldron;
import nmd.primal.core.client.render.tiles.RenderKiln;
import nmd.primal.core.client.render.tiles.RenderShelf;
import nmd.primal.core.common.CommonProxy;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.EntityBoatNether;
import nmd.primal.core.common.entities.living.EntityGator;
import nmd.primal.core.common.entities.projectiles.EntityNetherHook;
import nmd.primal.core.common.tiles.machines.TileCauldron;
import nmd.primal.core.common.tiles.machines.TileQuern;
import nmd.primal.core.common.tiles.machines.TileShelf;
import nmd.primal.core.common.tiles.ticking.TileKiln;

/** The client proxy's stages run as the client start runs them, against the stand-in game. */
public class ClientProxyTest {

	private static Loader loader;
	private static ClientProxy proxy;

	/**
	 * A block whose colour handler is whatever its constructor received. TINTED returns a fixed
	 * colour; UNTINTED has null, and the test expects -1 for it.
	 */
	private static class Tinted extends Block implements IColouredBlock {
		private final IBlockColor colour;
		Tinted(IBlockColor colour) { super(Material.field_151576_e); this.colour = colour; }
		@Override public IBlockColor getBlockColor() { return colour; }
	}

	private static final Block TINTED = new Tinted((state, world, pos, tint) -> 0x2E8B57);
	private static final Block UNTINTED = new Tinted(null);

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		PrimalCore.COLOURED_BLOCKS.add(TINTED);
		PrimalCore.COLOURED_BLOCKS.add(UNTINTED);
		// Gives the client a world before the stages run; the particle tests later read this
		// world's spawned lists.
		Minecraft.func_71410_x().field_71441_e = loader.world;
		proxy = new ClientProxy();
		// Called once for the whole class in start-up order, so every test sees the same
		// registrations.
		proxy.preInit();
		proxy.init();
		proxy.postInit();
	}

	@AfterClass
	public static void clean() {
		PrimalCore.COLOURED_BLOCKS.remove(TINTED);
		PrimalCore.COLOURED_BLOCKS.remove(UNTINTED);
		Minecraft.func_71410_x().field_71441_e = null;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void clientStartBindsRenderersEyesAndColours() throws ReflectiveOperationException {
		TileEntityRendererDispatcher tiles = TileEntityRendererDispatcher.field_147556_a;
		assertSame(RenderKiln.class, tiles.func_147547_b(new TileKiln()).getClass());
		assertSame(RenderShelf.class, tiles.func_147547_b(new TileShelf()).getClass());
		assertSame(RenderCauldron.class, tiles.func_147547_b(new TileCauldron()).getClass());
		assertTrue(tiles.func_147547_b(new TileQuern()) != null);
		// Twelve tile renderers in all; binding one more in the proxy changes this count.
		assertEquals(12, tiles.field_147559_m.size());

		RenderManager entities = Minecraft.func_71410_x().func_175598_ae();
		assertSame(RenderGator.class, entities.func_78715_a(EntityGator.class).getClass());
		assertSame(RenderBoatNether.class, entities.func_78715_a(EntityBoatNether.class).getClass());
		assertSame(RenderNetherFishing.class, entities.func_78715_a(EntityNetherHook.class).getClass());

		// The layer list is read through reflection with setAccessible. Index 0 must be LayerEyes
		// for every skin in the skin map, not merely present somewhere in the list.
		Field layers = RenderLivingBase.class.getDeclaredField("field_177097_h");
		layers.setAccessible(true);
		for (RenderPlayer player : entities.getSkinMap().values()) {
			assertTrue(((List<Object>) layers.get(player)).get(0) instanceof LayerEyes);
		}

		// The handler is asked with a null position and tint index 0; TINTED answers 0x2E8B57
		// whatever the arguments.
		assertEquals(0x2E8B57, Minecraft.func_71410_x().func_184125_al().func_186724_a(TINTED.func_176223_P(), loader.world, null, 0));
		assertEquals(-1, Minecraft.func_71410_x().func_184125_al().func_186724_a(UNTINTED.func_176223_P(), loader.world, null, 0));
	}

	/** Each item kind cracks into fragments of its own item; the water kind uses a vanilla block's item. */
	@Test
	public void particlesSpawnIntoTheClientWorld() {
		// Each spawn appends to spawnedParticles and spawnedParticleParams. last() reads the
		// newest entry, so each assertion checks only the call just before it.
		proxy.spawnParticle(PrimalAPI.Particles.ROCK, loader.world, 0.5D, 70.0D, 0.5D);
		assertEquals(EnumParticleTypes.ITEM_CRACK, last(loader.world.spawnedParticles));
		assertArrayEquals(new int[] {Item.func_150891_b(PrimalAPI.Items.ROCK_STONE)}, last(loader.world.spawnedParticleParams));
		proxy.spawnParticle(PrimalAPI.Particles.MUCK_MOLTEN, loader.world, 0.5D, 70.0D, 0.5D);
		assertArrayEquals(new int[] {Item.func_150891_b(PrimalAPI.Items.MUCK_MOLTEN)}, last(loader.world.spawnedParticleParams));
		proxy.spawnParticle(PrimalAPI.Particles.WATER, loader.world, 0.5D, 70.0D, 0.5D);
		// The water kind passes the item of a vanilla block, obtained through func_150898_a,
		// rather than a mod item.
		assertArrayEquals(new int[] {Item.func_150891_b(Item.func_150898_a(Blocks.field_150368_y))}, last(loader.world.spawnedParticleParams));

	}

	/** The ignis lantern's display tick gives an ignis ember to the client's particle manager, not to the world. */
	@Test
	public void ignisLanternGivesOffEmbers() {
		// Sizes are taken first: the ember must add exactly one entry to the manager's effects and
		// none to the world's particle list.
		List<Particle> effects = Minecraft.func_71410_x().field_71452_i.effects;
		int before = effects.size();
		int spawned = loader.world.spawnedParticles.size();
		// The client proxy goes into PrimalCore.PROXY for this one call only, and finally puts the
		// previous proxy back even if the display tick throws.
		CommonProxy server = PrimalCore.PROXY;
		PrimalCore.PROXY = proxy;
		try {
			PrimalAPI.Blocks.LANTERN_IGNIS.func_180655_c(PrimalAPI.Blocks.LANTERN_IGNIS.func_176223_P(), loader.world, new BlockPos(9400, 70, 0), new Random());
		} finally {
			PrimalCore.PROXY = server;
		}
		assertEquals(before + 1, effects.size());
		assertTrue(last(effects) instanceof ParticleIgnis);
		assertEquals(spawned, loader.world.spawnedParticles.size());
	}

	/**
	 * Fails on an empty list; every caller adds an entry before reading it.
	 */
	private static <T> T last(List<T> list) {
		return list.get(list.size() - 1);
	}
}
