/*
 * Defines the mod's stored settings as a Forge config spec and mirrors them into the static fields
 * of ExampleMod. Load and reload events copy file values into those fields through sync. save
 * copies the fields back and writes the file, and the settings screen calls it when Escape is
 * pressed. ExampleMod registers SPEC as a common config.
 */
package com.example.examplemod;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "examplemod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Each define call below appends a key to this builder in declaration order, and SPEC is built
     * from it afterwards.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue ENABLE_MOD = BUILDER.define("enableMod", true);
    public static final ForgeConfigSpec.ConfigValue<Double> X_PERCENT = BUILDER.define("xPercent", 0.05);
    public static final ForgeConfigSpec.ConfigValue<Double> Y_PERCENT = BUILDER.define("yPercent", 0.05);
    public static final ForgeConfigSpec.ConfigValue<Double> SCALE = BUILDER.define("scale", 1.0);
    public static final ForgeConfigSpec.ConfigValue<Integer> RED = BUILDER.define("red", 0);
    public static final ForgeConfigSpec.ConfigValue<Integer> GREEN = BUILDER.define("green", 255);
    public static final ForgeConfigSpec.ConfigValue<Integer> BLUE = BUILDER.define("blue", 0);
    public static final ForgeConfigSpec.BooleanValue RAINBOW = BUILDER.define("rainbowMode", false);

    public static final ForgeConfigSpec.BooleanValue USE_NEW_INTERFACE = BUILDER.define("useNewInterface", false);
    public static final ForgeConfigSpec.BooleanValue SHOW_HANDS = BUILDER.define("showHands", true);
    public static final ForgeConfigSpec.BooleanValue SHOW_ARMOR = BUILDER.define("showArmor", true);

    /**
     * Static initialisation runs in declaration order, so this is built after every define above;
     * a value defined after this line would not be part of SPEC.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * Copies each stored value into the matching ExampleMod field, narrowing doubles to float
     * (0.05 becomes 0.05f). The render and screen code read only those fields, never the config
     * values.
     */
    public static void sync() {
        ExampleMod.enableMod = ENABLE_MOD.get();
        ExampleMod.xPercent = X_PERCENT.get().floatValue();
        ExampleMod.yPercent = Y_PERCENT.get().floatValue();
        ExampleMod.scale = SCALE.get().floatValue();
        ExampleMod.red = RED.get();
        ExampleMod.green = GREEN.get();
        ExampleMod.blue = BLUE.get();
        ExampleMod.rainbowMode = RAINBOW.get();
        ExampleMod.useNewInterface = USE_NEW_INTERFACE.get();
        ExampleMod.showHands = SHOW_HANDS.get();
        ExampleMod.showArmor = SHOW_ARMOR.get();
    }

    /**
     * Reverse of sync: widens the floats back to double, sets each value, then SPEC.save writes
     * them out. Until this runs, edits made in the settings screen exist only in the static
     * fields.
     */
    public static void save() {
        ENABLE_MOD.set(ExampleMod.enableMod);
        X_PERCENT.set((double) ExampleMod.xPercent);
        Y_PERCENT.set((double) ExampleMod.yPercent);
        SCALE.set((double) ExampleMod.scale);
        RED.set(ExampleMod.red);
        GREEN.set(ExampleMod.green);
        BLUE.set(ExampleMod.blue);
        RAINBOW.set(ExampleMod.rainbowMode);
        USE_NEW_INTERFACE.set(ExampleMod.useNewInterface);
        SHOW_HANDS.set(ExampleMod.showHands);
        SHOW_ARMOR.set(ExampleMod.showArmor);
        SPEC.save();
    }

    /**
     * Both load and reload run sync, so the static fields follow the file whenever it is read.
     */
    @SubscribeEvent static void onLoad(final ModConfigEvent.Loading event) { sync(); }
    @SubscribeEvent static void onReload(final ModConfigEvent.Reloading event) { sync(); }
}
