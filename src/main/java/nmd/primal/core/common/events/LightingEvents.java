package nmd.primal.core.common.events;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.api.interfaces.IPickup;
import nmd.primal.core.common.blocks.lighting.Lantern;

/**
 * What a right-click does to the blocks that burn or can be picked up: a held torch goes into an
 * empty lantern, flint and steel lights an unlit ILit block, and a sneaking player with an empty
 * hand picks up an IPickup block that is also ILit (torches, lanterns, the smelter); crates, work
 * tables and fish traps keep their own activation and are picked up by breaking them. A click
 * that did something goes no further.
 */
@Mod.EventBusSubscriber
public final class LightingEvents {

	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		World world = event.getWorld();
		BlockPos pos = event.getPos();
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		EntityPlayer player = event.getEntityPlayer();
		ItemStack held = event.getItemStack();
		EnumFacing face = event.getFace();
		boolean done = false;

		if (block instanceof Lantern && !held.func_190926_b() && !((Lantern) block).hasTorch(state)) {
			done = ((Lantern) block).addTorch(world, pos, state, player, event.getHand(), held);
		} else if (block instanceof ILit && held.func_77973_b() == Items.field_151033_d) {
			ILit lit = (ILit) block;
			if (!lit.isLit(world, pos, state) && lit.canInteract(world, pos, state, face, player) && lit.canLite(world, pos, state, face, player) && lit.doLite(world, pos, state, face, player)) {
				held.func_77972_a(1, player);
				done = true;
			}
		} else if (block instanceof IPickup && block instanceof ILit && held.func_190926_b() && player.func_70093_af()) {
			IPickup pickup = (IPickup) block;
			done = pickup.canPickup(world, pos, state, player) && pickup.doPickup(world, pos, state, face, player, event.getHand());
		}

		if (done) {
			event.setCanceled(true);
		}
	}
}
