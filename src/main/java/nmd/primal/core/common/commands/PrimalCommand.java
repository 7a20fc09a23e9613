/*
 * Server command "primal" whose "recipes" subcommand either lists the recipe category names or
 * prints the recipes of one category. A category name is mapped by a fixed switch to that
 * handler's static RECIPES collection, and printRecipes writes a header followed by each visible
 * recipe name as its own chat line. Disabled recipes appear in red and hidden ones are left out.
 */
package nmd.primal.core.common.commands;

import java.util.Collection;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.AxeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.BladeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.FlakeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.GallagherRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.HoeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.ShovelRecipe;
import nmd.primal.core.common.crafting.handlers.tile.BrickRecipe;
import nmd.primal.core.common.crafting.handlers.tile.CauldronRecipe;
import nmd.primal.core.common.crafting.handlers.tile.DryingRecipe;
import nmd.primal.core.common.crafting.handlers.tile.HibachiRecipe;
import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;

public class PrimalCommand extends CommandBase {

	@Override
	public String func_71517_b() {
		return "primal";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "commands.primal.recipes.usage";
	}

	@Override
	public int func_82362_a() {
		return 4;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// An empty argument list is a usage error, with the same key returned as the usage string.
		if (args.length < 1) throw new WrongUsageException("commands.primal.recipes.usage", new Object[0]);

		// A first argument other than "recipes" falls through without output or error.
		if (args[0].equals("recipes")) {
			if (args.length < 2) { this.printRegistries(sender);
			} else {
				// Matching is exact and case-sensitive; arguments after the second are ignored,
				// and an unknown category throws the invalid_registry usage error.
				switch (args[1]) {
					case "brick": this.printRecipes(sender, args[1], BrickRecipe.RECIPES); break;
					case "cauldron": this.printRecipes(sender, args[1], CauldronRecipe.RECIPES); break;
					case "drying": this.printRecipes(sender, args[1], DryingRecipe.RECIPES); break;
					case "hibachi": this.printRecipes(sender, args[1], HibachiRecipe.RECIPES); break;
					case "smelter": this.printRecipes(sender, args[1], SmelterRecipe.RECIPES); break;
					case "axe": this.printRecipes(sender, args[1], AxeRecipe.RECIPES); break;
					case "blade": this.printRecipes(sender, args[1], BladeRecipe.RECIPES); break;
					case "flake": this.printRecipes(sender, args[1], FlakeRecipe.RECIPES); break;
					case "gallagher": this.printRecipes(sender, args[1], GallagherRecipe.RECIPES); break;
					case "hoe": this.printRecipes(sender, args[1], HoeRecipe.RECIPES); break;
					case "shovel": this.printRecipes(sender, args[1], ShovelRecipe.RECIPES); break;
					default: throw new WrongUsageException("commands.primal.recipes.invalid_registry", new Object[0]);
				}
			}
		}
	}

	private void printRegistries(ICommandSender sender) {
		// These names must match the switch cases in func_184881_a for every listed category to be
		// printable; each is sent as a translation key, so an untranslated key shows as the raw
		// name.
		String[] recipe_categories = new String[] { "brick", "cauldron", "drying", "hibachi", "smelter", "axe", "blade", "flake", "gallagher", "hoe", "shovel" };
		for (String category : recipe_categories) {
			TextComponentTranslation text = new TextComponentTranslation(category);
			text.func_150256_b().func_150238_a(TextFormatting.GRAY);
			sender.func_145747_a(text);
		}
	}

	/**
	 * Sends three header lines (dashes, "<type> recipes:" as a translation key, dashes) and then
	 * one line per recipe.
	 */
	private <RECIPE extends AbstractRecipe<RECIPE>> void printRecipes(ICommandSender sender, String type, Collection<RECIPE> collection) {
		TextComponentTranslation text = new TextComponentTranslation(type);
		text.func_150256_b().func_150238_a(TextFormatting.GRAY);
		sender.func_145747_a(new TextComponentString("------------------------"));
		text = new TextComponentTranslation(type);
		text.func_150256_b().func_150238_a(TextFormatting.GOLD);
		sender.func_145747_a(new TextComponentTranslation(type + " recipes:"));
		text = new TextComponentTranslation(type);
		text.func_150256_b().func_150238_a(TextFormatting.GRAY);
		sender.func_145747_a(new TextComponentString("------------------------"));

		for (AbstractRecipe recipe : collection) {
			// Hidden recipes are skipped entirely, while disabled ones are still listed in red so
			// they can be told apart from active gray entries.
			if (!recipe.isHidden()) {
				text = new TextComponentTranslation(recipe.getRecipeName());
				text.func_150256_b().func_150238_a(recipe.isDisabled() ? TextFormatting.RED : TextFormatting.GRAY);
				sender.func_145747_a(text);
			}
		}
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
		// Tab completion falls back to CommandBase's default behaviour; the subcommand and
		// category names are not offered.
		return super.func_184883_a(server, sender, args, targetPos);
	}
}
