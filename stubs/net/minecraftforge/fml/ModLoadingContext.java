// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    /**
     * One context is shared by every caller, unlike Forge's, which is per thread.
     */
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    final Map<IConfigSpec<?>, ModConfig.Type> configs = new LinkedHashMap<>();

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) { configs.put(spec, type); }
}
