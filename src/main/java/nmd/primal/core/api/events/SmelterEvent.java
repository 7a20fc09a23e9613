package nmd.primal.core.api.events;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;
import nmd.primal.core.common.tiles.machines.TileSmelter;

/**
 * Smelter events; each can be cancelled to stop what the smelter was about to do.
 * Open: a player takes the lid off. Close: a player puts the lid on. Update: a scheduled
 * processing tick. Collide: an entity touches or breaks a smelter.
 */
public class SmelterEvent extends Event {

	private final TileSmelter tile;

	public SmelterEvent(TileSmelter tile) {
		this.tile = tile;
	}

	public TileSmelter getTile() { return this.tile; }

	@Cancelable
	public static class Open extends SmelterEvent {

		private final EntityPlayer player;

		public Open(TileSmelter tile, EntityPlayer player) {
			super(tile);
			this.player = player;
		}

		public EntityPlayer getPlayer() { return this.player; }
	}

	@Cancelable
	public static class Close extends SmelterEvent {

		private final EntityPlayer player;
		private final SmelterRecipe recipe;

		public Close(TileSmelter tile, EntityPlayer player, @Nullable SmelterRecipe recipe) {
			super(tile);
			this.player = player;
			this.recipe = recipe;
		}

		public EntityPlayer getPlayer() { return this.player; }
		@Nullable
		public SmelterRecipe getRecipe() { return this.recipe; }
	}

	@Cancelable
	public static class Update extends SmelterEvent {

		private final SmelterRecipe recipe;
		private final boolean lit;

		public Update(TileSmelter tile, SmelterRecipe recipe, boolean lit) {
			super(tile);
			this.recipe = recipe;
			this.lit = lit;
		}

		public SmelterRecipe getRecipe() { return this.recipe; }
		public boolean isLit() { return this.lit; }
	}

	@Cancelable
	public static class Collide extends SmelterEvent {

		private final EntityLivingBase entity;

		public Collide(TileSmelter tile, EntityLivingBase entity) {
			super(tile);
			this.entity = entity;
		}

		public EntityLivingBase getEntity() { return this.entity; }
	}
}
