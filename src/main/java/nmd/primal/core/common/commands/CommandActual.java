/*
 * Provides a server command, "actual", that only players passing PlayerHelper.isActual may run;
 * others get a permission error. It finds the nearest entity the player is looking at within 64
 * blocks. If that entity is an EntityCanisCampestris, the player named by the first argument
 * becomes its target. Non-player senders get a no-player error. Tab completion offers online
 * player names, but only for the first argument.
 */
package nmd.primal.core.common.commands;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import nmd.primal.core.common.entities.living.EntityCanisCampestris;
import nmd.primal.core.common.helper.PlayerHelper;

public class CommandActual extends CommandBase{
	
	
	@Override
	public String func_71517_b() {
		return "actual";
	}
	
	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.primal.attack.usage";
	}
	
	@Override
	public int func_82362_a() {
		// Level 4 is the highest operator permission level.
		return 4;
	}
	
	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if(sender instanceof EntityPlayer) {
			final EntityPlayer player = (EntityPlayer)sender;
			if(PlayerHelper.isActual(player)) {
				// This looks up to 64 blocks along the player's view, on the server: the nearest
				// entity whose box the line of sight crosses is hit. Only an entity hit proceeds;
				// a miss ends silently.
				Vec3d eyes = player.func_174824_e(1.0F);
				Vec3d look = player.func_70040_Z();
				// The end of the sight segment lies 64 blocks from the eyes along the unit look
				// vector.
				Vec3d end = eyes.func_72441_c(look.field_72450_a * 64D, look.field_72448_b * 64D, look.field_72449_c * 64D);
				RayTraceResult raytrace = null;
				// Candidates come from the player's box stretched 64 blocks along the view,
				// excluding the player. One is kept only if its box meets the eye-to-end segment
				// and it is closer by squared distance than the current hit.
				for (Entity candidate : sender.func_130014_f_().func_72839_b(player, player.func_174813_aQ().func_72321_a(look.field_72450_a * 64D, look.field_72448_b * 64D, look.field_72449_c * 64D)))
					if (candidate.func_174813_aQ().func_72327_a(eyes, end) != null && (raytrace == null || player.func_70068_e(candidate) < player.func_70068_e(raytrace.field_72308_g)))
						raytrace = new RayTraceResult(candidate);
				if (raytrace != null && raytrace.field_72308_g != null) {
					World world = sender.func_130014_f_();
					Entity entity = raytrace.field_72308_g;
					if(entity instanceof EntityCanisCampestris) {
						// The target player name comes from the first argument.
						EntityPlayer target = world.func_72924_a(args[0]);
						// Creative-mode or unknown targets end the command with no message.
						if(target != null && !target.func_184812_l_()) {
							((EntityCanisCampestris)entity).func_70624_b(target);
							sender.func_145747_a(new TextComponentTranslation("commands.primal.actual.success"));
						}
					} else {
						sender.func_145747_a(new TextComponentTranslation("commands.primal.generic.entity.invalidType"));
					}
				}
			} else {
				throw new CommandException("commands.generic.permission");
			}
		} else {
			throw new CommandException("command.primal.generic.noplayer");
		}
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) {
		// Past the first argument, an empty list means no suggestions.
		return args.length == 1 ? func_71530_a(args, server.func_71213_z()) : Collections.emptyList();
	}
}
