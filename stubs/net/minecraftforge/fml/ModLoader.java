// Stand-in for Forge's client mod loader: loads the mod in the folder or jar of META-INF/mods.toml, and its configs.
package net.minecraftforge.fml;

import java.net.URI;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class ModLoader {
    private static IEventBus modBus;
    private static Path configDir;
    private static String modId;

    /** Registers the mod's client subscribers, constructs it and loads its configs, on new buses. */
    public static void load(Path gameDir) throws Exception {
        // Replaces the game bus on every load, unlike Forge, whose bus is created once.
        MinecraftForge.EVENT_BUS = new EventBus();
        modBus = new EventBus();
        configDir = gameDir.resolve("config");

        ClassLoader loader = ModLoader.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        URI uri = loader.getResource("META-INF/mods.toml").toURI();
        try (FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()) : null) {
            Path root = Path.of(uri).getParent().getParent();
            for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
                String name = root.relativize(file).toString();
                if (name.endsWith(".class")) classes.add(Class.forName(name.replace(".class", "").replace('/', '.'), false, loader));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        modId = modClass.getAnnotation(Mod.class).value();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        modClass.getConstructor().newInstance();
        loadConfigs(new ModConfigEvent.Loading());
    }

    /** Re-reads the config files, as Forge does when one changes while the game runs. */
    public static void reload() throws Exception { loadConfigs(new ModConfigEvent.Reloading()); }

    private static void loadConfigs(Object event) throws Exception {
        for (Map.Entry<IConfigSpec<?>, ModConfig.Type> config : ModLoadingContext.get().configs.entrySet()) {
            config.getKey().load(configDir.resolve(modId + "-" + config.getValue().name().toLowerCase() + ".toml"));
        }
        // Posts one event after all files are read, unlike Forge, which posts one per config.
        modBus.post(event);
    }
}
