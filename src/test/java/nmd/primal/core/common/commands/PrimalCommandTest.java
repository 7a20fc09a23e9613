/*
 * Checks the primal recipes command. From the console it lists categories or prints usage errors.
 * For an operator sender it prints a header and then one line per visible smelter recipe, coloured
 * by state, and it refuses a player without operator rights. Operator is a sender that grants
 * every permission and keeps each message, so tests can read text and colour by index or find a
 * line by its text. console runs a line as the server and returns just the output lines that run
 * added.
 */
package nmd.primal.core.common.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;

public class PrimalCommandTest {

	private static Loader loader;

	/** An operator who keeps what the command sends back, with its colour. */
	static class Operator implements ICommandSender {
		/**
		 * Messages in the order the command sent them.
		 */
		final List<ITextComponent> received = new ArrayList<ITextComponent>();
		@Override public String func_70005_c_() { return "operator"; }
		@Override public void func_145747_a(ITextComponent component) { received.add(component); }
		/**
		 * Grants every permission level for every command.
		 */
		@Override public boolean func_70003_b(int permLevel, String commandName) { return true; }
		@Override public World func_130014_f_() { return loader.world; }
		String text(int i) { return received.get(i).func_150260_c(); }
		TextFormatting colour(int i) { return received.get(i).func_150256_b().func_150215_a(); }
		/**
		 * Index of the first message whose text equals text, or -1 when none does.
		 */
		int find(String text) { for (int i = 0; i < received.size(); i++) if (text(i).equals(text)) return i; return -1; }
	}

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	private static List<String> console(String line) {
		int before = loader.server.consoleOutput.size();
		loader.server.func_71187_D().func_71556_a(loader.server, line);
		// Returns a subList of consoleOutput from the recorded size to the end, which holds only
		// what this command printed.
		return loader.server.consoleOutput.subList(before, loader.server.consoleOutput.size());
	}

	@Test
	public void consoleListsTheCategories() {
		// The assert compares the whole list, so these eleven categories must come in exactly this
		// order.
		assertEquals(Arrays.asList("brick", "cauldron", "drying", "hibachi", "smelter", "axe", "blade", "flake", "gallagher", "hoe", "shovel"), console("primal recipes"));
	}

	@Test
	public void categoryListsItsRecipesHiddenLeftOutDisabledInRed() {
		// Disables wolf_ash only for this command run and re-enables it in finally, because the
		// registry is shared.
		AbstractRecipe<SmelterRecipe> wolf_ash = SmelterRecipe.REGISTRY.getValue(AbstractRecipe.getFullRecipeName("wolf_ash"));
		wolf_ash.setDisabled(true);
		Operator op = new Operator();
		try {
			loader.server.func_71187_D().func_71556_a(op, "primal recipes smelter");
		} finally {
			wolf_ash.setDisabled(false);
		}
		// Three header lines come before the recipe lines.
		assertEquals("------------------------", op.text(0));
		assertEquals("smelter recipes:", op.text(1));
		assertEquals("------------------------", op.text(2));
		// Disabled wolf_ash must show in red, enabled bone_ash in grey, and obsidian_block must
		// not appear at all.
		assertEquals(TextFormatting.RED, op.colour(op.find("wolf_ash")));
		assertEquals(TextFormatting.GRAY, op.colour(op.find("bone_ash")));
		assertEquals(-1, op.find("obsidian_block"));
		// The total must be 3 header lines plus each non-hidden recipe in RECIPES. For example, 5
		// visible recipes give 8 messages.
		int visible = 0;
		for (SmelterRecipe recipe : SmelterRecipe.RECIPES) if (!recipe.isHidden()) visible++;
		assertEquals(3 + visible, op.received.size());
	}

	@Test
	public void aPlayerWhoIsNoOperatorMayNotRunIt() {
		// A new player that is given no op level before running the command.
		EntityPlayerMP guest = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), "guest"), new PlayerInteractionManager(loader.world));
		loader.server.func_71187_D().func_71556_a(guest, "primal recipes smelter");
		assertEquals(Arrays.asList("commands.generic.permission"), guest.receivedMessages);
	}

	@Test
	public void noArgumentOrAnUnknownCategoryIsAUsageError() {
		// No argument and an unknown category give usage errors, while an unknown subcommand
		// prints nothing to the console.
		assertEquals(Arrays.asList("commands.generic.usage commands.primal.recipes.usage"), console("primal"));
		assertEquals(Arrays.asList("commands.generic.usage commands.primal.recipes.invalid_registry"), console("primal recipes quern"));
		assertTrue(console("primal other").isEmpty());
	}
}
