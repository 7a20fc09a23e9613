/*
 * Client-side proxy that connects the mod's rendering and client access to the Forge lifecycle.
 * preInit pairs projectiles, boats and creatures with renderers through ClientHelper. init binds
 * tile entity special renderers, adds an eye layer to each player renderer and registers colour
 * handlers for the blocks in PrimalCore.COLOURED_BLOCKS. The remaining overrides give shared code
 * the client world, player, resource manager and Minecraft instance, spawn the mod's particles
 * chosen by enum, and load animation state machines through Forge.
 */
package nmd.primal.core.client;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.client.model.animation.AnimationTESR;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.animation.Event;
import net.minecraftforge.common.animation.ITimeValue;
import net.minecraftforge.common.model.animation.IAnimationStateMachine;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IColouredBlock;
import nmd.primal.core.client.particles.ParticleIgnis;
import nmd.primal.core.client.render.RenderBoatNether;
import nmd.primal.core.client.render.RenderBoatWood;
import nmd.primal.core.client.render.layers.LayerEyes;
import nmd.primal.core.client.render.living.RenderBlackBear;
import nmd.primal.core.client.render.living.RenderBrownBear;
import nmd.primal.core.client.render.living.RenderCanis;
import nmd.primal.core.client.render.living.RenderGator;
import nmd.primal.core.client.render.living.RenderHammerHead;
import nmd.primal.core.client.render.living.RenderNetherCreeper;
import nmd.primal.core.client.render.living.RenderOvis;
import nmd.primal.core.client.render.projectiles.RenderNetherFishing;
import nmd.primal.core.client.render.projectiles.RenderTypeArrow;
import nmd.primal.core.client.render.projectiles.RenderTypeBottle;
import nmd.primal.core.client.render.projectiles.RenderTypeMud;
import nmd.primal.core.client.render.projectiles.RenderTypeRock;
import nmd.primal.core.client.render.tiles.RenderBarrel;
import nmd.primal.core.client.render.tiles.RenderBrickForm;
import nmd.primal.core.client.render.tiles.RenderBrickMold;
import nmd.primal.core.client.render.tiles.RenderCauldron;
import nmd.primal.core.client.render.tiles.RenderDryingRack;
import nmd.primal.core.client.render.tiles.RenderFirePit;
import nmd.primal.core.client.render.tiles.RenderHibachi;
import nmd.primal.core.client.render.tiles.RenderKiln;
import nmd.primal.core.client.render.tiles.RenderShelf;
import nmd.primal.core.client.render.tiles.RenderWorkTableShelf;
import nmd.primal.core.client.render.tiles.RenderWorkTableSlab;
import nmd.primal.core.common.CommonProxy;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.entities.EntityBoatNether;
import nmd.primal.core.common.entities.EntityBoatWood;
import nmd.primal.core.common.entities.living.EntityBlackBear;
import nmd.primal.core.common.entities.living.EntityBrownBear;
import nmd.primal.core.common.entities.living.EntityCanisCampestris;
import nmd.primal.core.common.entities.living.EntityGator;
import nmd.primal.core.common.entities.living.EntityHammerHead;
import nmd.primal.core.common.entities.living.EntityNetherCreeper;
import nmd.primal.core.common.entities.living.EntityOvisAtre;
import nmd.primal.core.common.entities.projectiles.EntityNetherHook;
import nmd.primal.core.common.entities.projectiles.TypeArrow;
import nmd.primal.core.common.entities.projectiles.TypeBottle;
import nmd.primal.core.common.entities.projectiles.TypeMud;
import nmd.primal.core.common.entities.projectiles.TypeRock;
import nmd.primal.core.common.tiles.machines.TileBarrel;
import nmd.primal.core.common.tiles.machines.TileBrickMold;
import nmd.primal.core.common.tiles.machines.TileCauldron;
import nmd.primal.core.common.tiles.machines.TileDryingRack;
import nmd.primal.core.common.tiles.machines.TileHibachi;
import nmd.primal.core.common.tiles.machines.TileQuern;
import nmd.primal.core.common.tiles.machines.TileShelf;
import nmd.primal.core.common.tiles.machines.TileWorkTableShelf;
import nmd.primal.core.common.tiles.machines.TileWorkTableSlab;
import nmd.primal.core.common.tiles.ticking.TileBrickform;
import nmd.primal.core.common.tiles.ticking.TileFirePit;
import nmd.primal.core.common.tiles.ticking.TileKiln;

/**
 * Marked client-only, so Forge keeps this class, and the renderer classes it references, out of a
 * dedicated server.
 */
@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy {

	@Override
	public void preInit() {
		// Entity renderers are registered here in pre-initialization, a stage earlier than the
		// tile renderers, which are bound in init.
		this.registerEntityRendering();
	}
	
	@Override
	public void init() {
		this.registerTileRendering();
		// Each RenderPlayer in the manager's skin map gets its own LayerEyes, so the layer is
		// drawn whichever player model a player uses.
		RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
		for (RenderPlayer renderPlayer : manager.getSkinMap().values()) {
			renderPlayer.func_177094_a(new LayerEyes(renderPlayer));
		}
		
		// Every entry of COLOURED_BLOCKS is cast to IColouredBlock, so a listed block that does
		// not implement it throws ClassCastException here. Blocks whose getBlockColor() returns
		// null are skipped and keep their default colouring.
		for(Block block : PrimalCore.COLOURED_BLOCKS)
        {
            IColouredBlock coloured = (IColouredBlock) block;
            if(coloured.getBlockColor() != null) {
                Minecraft.func_71410_x().func_184125_al().func_186722_a(coloured.getBlockColor(), block);
            }
        }
	}
	
	@Override
	public void postInit() {
		
	}
	
	@Override
	public void registerClientEvents() {
		// Registering the class object rather than an instance subscribes only the static handler
		// methods of ClientEvents.
		MinecraftForge.EVENT_BUS.register(ClientEvents.class);
	}
	
	@Override
	public World getWorld() {
		// Returns the world held by the running client, not a server-side world.
		return FMLClientHandler.instance().getClient().field_71441_e;
	}
	
	@Override
	public Object getClient() {
		// Typed as Object, so callers must cast the result to the client class before using it.
		return FMLClientHandler.instance().getClient();
	}
	
	@Override
	public EntityPlayer getClientPlayer() {
		return FMLClientHandler.instance().getClientPlayerEntity();
	}
	
	@Override
	public IResourceManager getResourceManager() {
		return Minecraft.func_71410_x().func_110442_L();
	}
	
	@Override
	public void registerTileRendering() {
		// Each tile entity class is bound to a single renderer instance, which then draws every
		// tile of that class.
		ClientRegistry.bindTileEntitySpecialRenderer(TileWorkTableSlab.class, new RenderWorkTableSlab());
		ClientRegistry.bindTileEntitySpecialRenderer(TileWorkTableShelf.class, new RenderWorkTableShelf());
		ClientRegistry.bindTileEntitySpecialRenderer(TileShelf.class, new RenderShelf());
		ClientRegistry.bindTileEntitySpecialRenderer(TileDryingRack.class, new RenderDryingRack());
		ClientRegistry.bindTileEntitySpecialRenderer(TileHibachi.class, new RenderHibachi());
		ClientRegistry.bindTileEntitySpecialRenderer(TileBarrel.class, new RenderBarrel());
		ClientRegistry.bindTileEntitySpecialRenderer(TileCauldron.class, new RenderCauldron());
		ClientRegistry.bindTileEntitySpecialRenderer(TileBrickMold.class, new RenderBrickMold());
		ClientRegistry.bindTileEntitySpecialRenderer(TileFirePit.class, new RenderFirePit());
		ClientRegistry.bindTileEntitySpecialRenderer(TileBrickform.class, new RenderBrickForm());
		ClientRegistry.bindTileEntitySpecialRenderer(TileKiln.class, new RenderKiln());
		// The quern uses Forge's animation renderer. AnimationTESR reports the animation events
		// that have passed, and this anonymous subclass forwards them together with the current
		// time to the quern tile, which decides how to react.
		ClientRegistry.bindTileEntitySpecialRenderer(TileQuern.class, new AnimationTESR<TileQuern>() {
            @Override
            public void handleEvents(TileQuern quern, float time, Iterable<Event> pastEvents) {
                quern.handleEvents(time, pastEvents);
            }
        });
	}
	
	@Override
	public void registerEntityRendering() {
		// Each call pairs one entity class with one renderer class. Entities left out of this list
		// get no renderer from this proxy.
		ClientHelper.registerEntityRenderer(TypeRock.class, RenderTypeRock.class);
		ClientHelper.registerEntityRenderer(TypeMud.class, RenderTypeMud.class);
		ClientHelper.registerEntityRenderer(TypeArrow.class, RenderTypeArrow.class);
		ClientHelper.registerEntityRenderer(TypeBottle.class, RenderTypeBottle.class);
		ClientHelper.registerEntityRenderer(EntityBoatWood.class, RenderBoatWood.class);
		ClientHelper.registerEntityRenderer(EntityBoatNether.class, RenderBoatNether.class);
		ClientHelper.registerEntityRenderer(EntityOvisAtre.class, RenderOvis.class);
		ClientHelper.registerEntityRenderer(EntityCanisCampestris.class, RenderCanis.class);
		ClientHelper.registerEntityRenderer(EntityNetherCreeper.class, RenderNetherCreeper.class);
		ClientHelper.registerEntityRenderer(EntityBrownBear.class, RenderBrownBear.class);
		ClientHelper.registerEntityRenderer(EntityBlackBear.class, RenderBlackBear.class);
		ClientHelper.registerEntityRenderer(EntityGator.class, RenderGator.class);
		ClientHelper.registerEntityRenderer(EntityHammerHead.class, RenderHammerHead.class);
		ClientHelper.registerEntityRenderer(EntityNetherHook.class, RenderNetherFishing.class);
	}
	
	@Override
	public void spawnParticle(PrimalAPI.Particles particle, World world, double x, double y, double z, Object... info) {
		Minecraft minecraft = Minecraft.func_71410_x();

		// Only the IGNIS case assigns this. The item-crack cases spawn through the world and
		// return at once, so they never reach the final add.
		Particle entityFx = null;
		switch(particle) {
		case ROCK:
			// The item's numeric id is passed as the ITEM_CRACK argument and selects the item
			// whose texture the fragments show. The three values after the position are motion
			// components built from PrimalCore.RANDOM with bounds -0.08 and 0.08 on each axis.
			// These cases use the client's own world field and ignore the world argument.
			int item_id = Item.func_150891_b(PrimalAPI.Items.ROCK_STONE);
			minecraft.field_71441_e.func_175688_a(EnumParticleTypes.ITEM_CRACK, x, y, z, MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), item_id);
			return;
		// MUD through ANCIENT_ICE repeat the ROCK pattern exactly. They differ only in which
		// PrimalAPI item supplies the id.
		case MUD:
			int mud_id = Item.func_150891_b(PrimalAPI.Items.MUD_CLUMP);
			minecraft.field_71441_e.func_175688_a(EnumParticleTypes.ITEM_CRACK, x, y, z, MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), mud_id);
			return;
		case MUCK:
			int muck_id = Item.func_150891_b(PrimalAPI.Items.MUCK);
			minecraft.field_71441_e.func_175688_a(EnumParticleTypes.ITEM_CRACK, x, y, z, MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), muck_id);
			return;
		case MUCK_MOLTEN:
			int molten_muck_id = Item.func_150891_b(PrimalAPI.Items.MUCK_MOLTEN);
			minecraft.field_71441_e.func_175688_a(EnumParticleTypes.ITEM_CRACK, x, y, z, MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), molten_muck_id);
			return;
		case SLAG:
			int slag_id = Item.func_150891_b(PrimalAPI.Items.SLAG);
			minecraft.field_71441_e.func_175688_a(EnumParticleTypes.ITEM_CRACK, x, y, z, MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), slag_id);
			return;	
		case ANCIENT_ICE:
			int ice_id = Item.func_150891_b(PrimalAPI.Items.ANCIENT_ICE_CHUNK);
			minecraft.field_71441_e.func_175688_a(EnumParticleTypes.ITEM_CRACK, x, y, z, MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), ice_id);
			return;	
		case WATER:
			// WATER takes its id from the item form of the vanilla block Blocks.field_150368_y
			// rather than from a mod item.
			int lapis_id = Item.func_150891_b(Item.func_150898_a(Blocks.field_150368_y));
			minecraft.field_71441_e.func_175688_a(EnumParticleTypes.ITEM_CRACK, x, y, z, MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.08, 0.08), lapis_id);
			return;	
		case IGNIS:
            // IGNIS builds a ParticleIgnis in the world that was passed in. Its motion bounds,
            // -0.065 and 0.035, span 0.1 but are centred on -0.015 rather than zero, so the range
            // leans toward negative motion on every axis.
            entityFx = new ParticleIgnis(world, x, y, z, MathHelper.func_82716_a(PrimalCore.RANDOM, -0.065, 0.035), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.065, 0.035), MathHelper.func_82716_a(PrimalCore.RANDOM, -0.065, 0.035));
            break;
		// Any other enum value leaves entityFx null, so nothing is spawned.
		default:
			break;
		}

		if (entityFx != null) {
			// The particle that was built is handed to the client's field_71452_i. Only a non-null
			// particle reaches this call.
			minecraft.field_71452_i.func_78873_a(entityFx);
		}
	}
	
	@Override
	public IAnimationStateMachine loadASM(ResourceLocation location, ImmutableMap<String, ITimeValue> customParameters) {
		// Logs every load at info level, then hands off to Forge's ModelLoaderRegistry. That call
		// reads the state machine at the given location and binds the named time values in
		// customParameters.
		PrimalCore.LOGGER.info("loading ASM");
		return ModelLoaderRegistry.loadASM(location, customParameters);
	}
}
