/*
 * Mod entry point that keeps every setting in static fields and draws a readout for held and worn
 * items over the HUD. The constructor registers this instance for game events and registers the
 * config spec, whose load events fill the fields through Config.sync. Pressing O opens
 * DurabilityConfigScreen, which edits the same fields. Each HUD render reads those fields, applies
 * the scale, turns the fractional position into scaled coordinates, and draws either the text list
 * or the icon list.
 */
package com.example.examplemod;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import org.lwjgl.glfw.GLFW;

@Mod("examplemod")
public class ExampleMod {
    /**
     * These start equal to the config defaults, so anything drawn before the config loads looks
     * like a fresh config. xPercent and yPercent are fractions of the screen size.
     */
    public static float xPercent = 0.05f;
    public static float yPercent = 0.05f;
    public static float scale = 1.0f;
    public static int red = 0, green = 255, blue = 0;
    public static boolean rainbowMode = false;
    public static boolean enableMod = true;

    public static boolean useNewInterface = false;
    public static boolean showHands = true;
    public static boolean showArmor = true;

    public ExampleMod() {
        // Registering on the Forge event bus is what delivers onKeyInput and onRenderGui. The
        // config registration lets Config's load handlers run.
        MinecraftForge.EVENT_BUS.register(this);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    @SubscribeEvent
    public void onKeyInput(InputEvent.Key event) {
        Minecraft mc = Minecraft.m_91087_();
        // Reacts only to the press action, not to repeat or release, and only while mc.f_91074_ is
        // set and mc.f_91080_ is null.
        if (event.getKey() == GLFW.GLFW_KEY_O && event.getAction() == GLFW.GLFW_PRESS
                && mc.f_91074_ != null && mc.f_91080_ == null) {
            mc.m_91152_(new DurabilityConfigScreen());
        }
    }

    @SubscribeEvent
    public void onRenderGui(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        if (!enableMod || mc.f_91074_ == null || mc.f_91073_ == null || mc.f_91066_.f_92062_) return;
        // The config screen draws its own preview, so the HUD copy is skipped while that screen is
        // open.
        if (mc.f_91080_ instanceof DurabilityConfigScreen) return;

        GuiGraphics guiGraphics = event.getGuiGraphics();

        // Scaling
        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0f);

        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();
        // Position is computed in unscaled pixels and divided by scale because drawing happens
        // under the scale factor: width 1920, xPercent 0.05 and scale 1.5 give 96 / 1.5 = 64.
        int drawX = (int)((screenWidth * xPercent) / scale);
        int drawY = (int)((screenHeight * yPercent) / scale);

        if (useNewInterface) {
            renderNewStyle(guiGraphics, mc, drawX, drawY);
        } else {
            renderOldStyle(guiGraphics, mc, drawX, drawY);
        }

        guiGraphics.m_280168_().m_85849_();
    }

    private void renderOldStyle(GuiGraphics guiGraphics, Minecraft mc, int x, int y) {
        // Uses the same colour rule as the preview. Rows are 12 pixels apart, and an item that
        // fails either stack check gets no row, so the rows after it move up.
        int color = rainbowMode ? getRainbowColor() : (0xFF000000 | (red << 16) | (green << 8) | blue);
        int line = 0;
        if (showHands) {
            ItemStack mainHand = mc.f_91074_.m_21205_();
            if (!mainHand.m_41619_() && mainHand.m_41763_()) {
                // The shown number is m_41776_() minus m_41773_().
                int dur = mainHand.m_41776_() - mainHand.m_41773_();
                guiGraphics.m_280056_(mc.f_91062_, "Hand: " + dur, x, y + line, color, true);
                line += 12;
            }
        }
        if (showArmor) {
            // Indices run from 3 down to 0, so rows go Head, Chest, Legs, Feet. A drawable hand
            // item plus a helmet and boots gives rows at 0, 12 and 24.
            for (int i = 3; i >= 0; i--) {
                ItemStack armor = mc.f_91074_.m_150109_().f_35975_.get(i);
                if (!armor.m_41619_() && armor.m_41763_()) {
                    String label = switch (i) { case 3 -> "Head"; case 2 -> "Chest"; case 1 -> "Legs"; case 0 -> "Feet"; default -> "Armor"; };
                    int dur = armor.m_41776_() - armor.m_41773_();
                    guiGraphics.m_280056_(mc.f_91062_, label + ": " + dur, x, y + line, color, true);
                    line += 12;
                }
            }
        }
    }

    private void renderNewStyle(GuiGraphics guiGraphics, Minecraft mc, int x, int y) {
        int line = 0;
        if (showHands) {
            // The hand row always reserves 20 pixels when showHands is on, even when
            // drawItemWithDurability draws nothing for this stack. Armor rows advance only when
            // they are drawn.
            drawItemWithDurability(guiGraphics, mc, mc.f_91074_.m_21205_(), x, y + line);
            line += 20;
        }
        if (showArmor) {
            for (int i = 3; i >= 0; i--) {
                ItemStack armor = mc.f_91074_.m_150109_().f_35975_.get(i);
                if (!armor.m_41619_() && armor.m_41763_()) {
                    drawItemWithDurability(guiGraphics, mc, armor, x, y + line);
                    line += 20;
                }
            }
        }
    }

    /**
     * Draws the stack, then its remaining value (m_41776_() minus m_41773_()) and a whole-number
     * percentage 22 pixels right and 4 down. It returns early for null, m_41619_ true or m_41763_
     * false, so callers may pass any stack.
     */
    private void drawItemWithDurability(GuiGraphics guiGraphics, Minecraft mc, ItemStack stack, int x, int y) {
        if (stack == null || stack.m_41619_() || !stack.m_41763_()) return;
        int maxDur = stack.m_41776_();
        int curDur = maxDur - stack.m_41773_();
        // Integer division truncates, so 20 of 250 gives 8.
        int percent = (curDur * 100) / maxDur;

        // Анимация (размигать если низкая прочность)
        int textColor = 0xFFFFFFFF;
        // Below 10 percent the text alternates between white and red every 250 ms, because the
        // millisecond clock divided by 250 changes parity each period.
        if (percent < 10 && (System.currentTimeMillis() / 250 % 2 == 0)) {
            textColor = 0xFFFF0000;
        }

        guiGraphics.m_280480_(stack, x, y);
        guiGraphics.m_280056_(mc.f_91062_, curDur + " (" + percent + "%)", x + 22, y + 4, textColor, true);
    }

    private int getRainbowColor() {
        // Hue runs from 0 to 1 over a 4000 ms cycle, so 1000 ms into a cycle gives 0.25. HSBtoRGB
        // returns an opaque ARGB value, and the formula matches the screen preview's.
        float hue = (System.currentTimeMillis() % 4000L) / 4000f;
        return Color.HSBtoRGB(hue, 0.8f, 1f);
    }
}
