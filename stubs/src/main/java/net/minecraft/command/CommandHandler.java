/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.command;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

/** Runs a command line: the first word names the command; replies and errors go back to the sender. */
public class CommandHandler {
    private final Map<String, ICommand> commandMap = new TreeMap<String, ICommand>();
    private final MinecraftServer server;

    public CommandHandler(MinecraftServer server) { this.server = server; }

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        // An alias never replaces an existing key here; Minecraft lets it replace another
        // command's alias and protects only real command names.
        for (String alias : command.func_71514_a()) if (!commandMap.containsKey(alias)) commandMap.put(alias, command);
        return command;
    }

    public Map<String, ICommand> func_71555_a() { return commandMap; }

    public int func_71556_a(ICommandSender sender, String rawCommand) {
        rawCommand = rawCommand.trim();
        if (rawCommand.startsWith("/")) rawCommand = rawCommand.substring(1);
        String[] words = rawCommand.split(" ");
        String name = words[0];
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        ICommand command = commandMap.get(name);
        if (command == null) {
            TextComponentTranslation msg = new TextComponentTranslation("commands.generic.notFound");
            msg.func_150256_b().func_150238_a(TextFormatting.RED);
            sender.func_145747_a(msg);
            return 0;
        }
        if (!command.func_184882_a(server, sender)) {
            TextComponentTranslation msg = new TextComponentTranslation("commands.generic.permission");
            msg.func_150256_b().func_150238_a(TextFormatting.RED);
            sender.func_145747_a(msg);
            return 0;
        }
        // Unlike Minecraft, no @-selector is expanded and no other exception is caught and
        // reported as commands.generic.exception.
        try {
            command.func_184881_a(server, sender, args);
            return 1;
        } catch (WrongUsageException e) {
            TextComponentTranslation msg = new TextComponentTranslation("commands.generic.usage", new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
            msg.func_150256_b().func_150238_a(TextFormatting.RED);
            sender.func_145747_a(msg);
        } catch (CommandException e) {
            TextComponentTranslation msg = new TextComponentTranslation(e.getMessage(), e.func_74844_a());
            msg.func_150256_b().func_150238_a(TextFormatting.RED);
            sender.func_145747_a(msg);
        }
        return 0;
    }
}
