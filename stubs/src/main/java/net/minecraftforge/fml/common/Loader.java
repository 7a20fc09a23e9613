/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fml.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

/**
 * The host's part of loading the mod (FML's job): finds the @Mod class among the classes on the
 * class path, constructs it, fills @Mod.Instance and @SidedProxy, registers the
 * @Mod.EventBusSubscriber classes, reads the config, fires NewRegistry, pre-init, the Register
 * events, init and post-init, then starts a server with one world and fires server starting.
 * main() then runs each console line as a command and prints what the console was sent.
 */
public class Loader {
    private static final Logger LOG = LogManager.getLogger("FML");
    private static final List<String> HOST_PACKAGES = Arrays.asList("net.minecraft.", "net.minecraftforge.", "com.mojang.", "mezz.jei.", "crafttweaker.", "stanhebben.");
    private static Loader instance;
    private static String activeModId = "minecraft";

    private final Side side;
    private Object mod;
    private String modId;
    private final List<String> stages = new ArrayList<String>();
    public MinecraftServer server;
    public WorldServer world;

    private Loader(Side side) { this.side = side; }

    public static Loader instance() { return instance; }
    /**
     * Before load() has run this gives null, unlike Forge, whose instance() creates the loader on
     * its first call.
     */
    public static String activeModId() { return activeModId; }
    /**
     * Only the one scanned mod, "minecraft" and "forge" count as loaded here, whereas Forge's
     * Loader knows every mod it loaded.
     */
    public static boolean isModLoaded(String modname) { return instance != null && modname.equals(instance.modId) || "minecraft".equals(modname) || "forge".equals(modname); }
    public Side getSide() { return side; }
    public Object getMod() { return mod; }
    /** The stages run so far, in order. */
    public List<String> getStages() { return stages; }

    /** Loads the mod once for the given side; later calls give the same loader. */
    public static synchronized Loader load(Side side) {
        if (instance != null) {
            if (instance.side != side) throw new IllegalStateException("Already loaded on the " + instance.side + " side");
            return instance;
        }
        instance = new Loader(side);
        instance.run();
        return instance;
    }

    private void stage(String name) { stages.add(name); LOG.info("Stage: {}", name); }

    private void run() {
        Blocks.field_150350_a.getClass();
        Items.field_190931_a.getClass();
        net.minecraft.item.crafting.CraftingManager.func_193377_a();
        List<Class<?>> classes = scanModClasses();
        Class<?> modClass = null;
        // Only one mod is loaded: if several classes carry @Mod, the last one found wins, while
        // Forge loads each of them.
        for (Class<?> c : classes) if (c.isAnnotationPresent(Mod.class)) modClass = c;
        if (modClass == null) throw new IllegalStateException("No @Mod class found on the class path");
        modId = modClass.getAnnotation(Mod.class).modid();
        activeModId = modId;
        try {
            stage("construction");
            mod = modClass.newInstance();
            for (Field f : modClass.getDeclaredFields()) {
                f.setAccessible(true);
                if (f.isAnnotationPresent(Mod.Instance.class)) f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, mod);
                SidedProxy sp = f.getAnnotation(SidedProxy.class);
                if (sp != null) f.set(Modifier.isStatic(f.getModifiers()) ? null : mod, Class.forName(side == Side.CLIENT ? sp.clientSide() : sp.serverSide()).newInstance());
            }
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && Arrays.asList(sub.value()).contains(side)) MinecraftForge.EVENT_BUS.register(c);
                if (c.isAnnotationPresent(Config.class)) ConfigManager.register(c);
            }
            stage("config");
            File configDir = new File(System.getProperty("fml.configDir", "config"));
            ConfigManager.setConfigDir(configDir);
            ConfigManager.sync(modId, Config.Type.INSTANCE);
            stage("new registries");
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.NewRegistry());
            stage("pre-init");
            fire(new FMLPreInitializationEvent(modId, configDir));
            stage("registration");
            for (ForgeRegistry<?> reg : new ArrayList<ForgeRegistry<?>>(RegistryManager.ACTIVE.byType().values())) postRegister(reg);
            stage("init");
            fire(new FMLInitializationEvent());
            stage("post-init");
            fire(new FMLPostInitializationEvent());
            // FMLLoadCompleteEvent is never fired here, though Forge fires it after post-init.
            stage("server starting");
            server = new MinecraftServer();
            // The server gets a single overworld, while a real server has one world per dimension.
            world = new WorldServer(server, new WorldInfo(0L), DimensionType.OVERWORLD.func_186070_d());
            server.field_71305_c = new WorldServer[]{world};
            // the client side plays in the one world
            if (side == Side.CLIENT) net.minecraft.client.Minecraft.func_71410_x().field_71441_e = world;
            fire(new FMLServerStartingEvent(server));
            stage("running");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load mod " + modId, e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void postRegister(ForgeRegistry reg) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register(reg.getRegistryName(), reg));
        // Object holders are applied only to the game's Blocks and Items fields; Forge also fills
        // the @ObjectHolder fields of mods.
        applyObjectHolders(reg, Blocks.class);
        applyObjectHolders(reg, Items.class);
    }

    /** As Forge's object holders: a non-final field of the game's holder classes follows what its name now stands for. */
    @SuppressWarnings("rawtypes")
    private static void applyObjectHolders(ForgeRegistry reg, Class<?> holder) {
        try {
            for (Field f : holder.getFields()) {
                Object value = f.get(null);
                if (Modifier.isFinal(f.getModifiers()) || !reg.getRegistrySuperType().isInstance(value)) continue;
                Object now = reg.getValue(((net.minecraftforge.registries.IForgeRegistryEntry) value).getRegistryName());
                if (now != null && f.getType().isInstance(now)) f.set(null, now);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void fire(Object event) throws ReflectiveOperationException {
        for (Method m : mod.getClass().getMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event)) m.invoke(mod, event);
        }
    }

    /** Every class under a class-path directory (not a jar) that is not the host's own. */
    private static List<Class<?>> scanModClasses() {
        List<Class<?>> list = new ArrayList<Class<?>>();
        ClassLoader cl = Loader.class.getClassLoader();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Paths.get(entry);
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> files = Files.walk(root)) {
                for (Object o : files.filter(p -> p.toString().endsWith(".class")).toArray()) {
                    String name = root.relativize((Path) o).toString().replace(File.separatorChar, '.');
                    name = name.substring(0, name.length() - 6);
                    boolean host = false;
                    for (String p : HOST_PACKAGES) if (name.startsWith(p)) host = true;
                    if (host || name.matches(".*\\$\\d.*")) continue;
                    try { list.add(Class.forName(name, false, cl)); } catch (Throwable ignored) { }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return list;
    }

    /** Starts the mod (argument "server" or "client"), then runs each console line as a command. */
    public static void main(String[] args) throws IOException {
        Side side = args.length > 0 && args[0].equalsIgnoreCase("client") ? Side.CLIENT : Side.SERVER;
        Loader loader = load(side);
        System.out.println("Mod " + loader.modId + " loaded on the " + side + " side; type a command (e.g. primal recipes), or end input to stop.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().isEmpty()) continue;
            if (line.trim().equals("stop")) break;
            int before = loader.server.consoleOutput.size();
            loader.server.func_71187_D().func_71556_a(loader.server, line);
            for (String out : loader.server.consoleOutput.subList(before, loader.server.consoleOutput.size())) System.out.println(out);
        }
    }
}
