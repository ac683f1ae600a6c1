/*
 * Settings screen that edits ExampleMod's static fields directly and previews the HUD label as it
 * changes. Dragging sets the position as a fraction of the screen size, and scrolling steps the
 * scale. Number keys cycle the colour components, rainbow mode and the display style. Nothing is
 * written to the config until Escape, which calls Config.save before the screen is dismissed.
 * While this screen is open, ExampleMod skips its own HUD drawing.
 */
package com.example.examplemod;

import java.awt.Color;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class DurabilityConfigScreen extends Screen {

    public DurabilityConfigScreen() {
        super(Component.m_237113_("HUD Settings"));
    }

    /**
     * Draws the preview label using the same fractional position, scale and colour rule as the
     * HUD. Below it comes a centred legend of keys and current values, starting 110 pixels above
     * the bottom edge, and then the superclass drawing runs.
     */
    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);

        // Превью
        int startX = (int)(this.f_96543_ * ExampleMod.xPercent);
        int startY = (int)(this.f_96544_ * ExampleMod.yPercent);
        float scale = ExampleMod.scale;
        // Rainbow hue cycles every 4000 ms. Otherwise the three components are packed with full
        // alpha, so 0, 255, 0 gives 0xFF00FF00.
        int textColor = ExampleMod.rainbowMode
                ? Color.HSBtoRGB((System.currentTimeMillis() % 4000L) / 4000f, 0.8f, 1f)
                : (0xFF000000 | (ExampleMod.red << 16) | (ExampleMod.green << 8) | ExampleMod.blue);

        guiGraphics.m_280168_().m_85836_();
        guiGraphics.m_280168_().m_85841_(scale, scale, 1.0f);

        String styleText = ExampleMod.useNewInterface ? "NEW STYLE (ICONS)" : "OLD STYLE (TEXT)";
        // Coordinates are divided by scale because they are applied after the scale factor set
        // above, so the text still lands at startX, startY; startX 40 with scale 2 is drawn at 20.
        guiGraphics.m_280056_(this.f_96547_, styleText, (int)(startX / scale), (int)(startY / scale), textColor, true);
        guiGraphics.m_280168_().m_85849_();

        int centerY = this.f_96544_ - 110;
        guiGraphics.m_280137_(this.f_96547_, "DRAG: Move | SCROLL: Scale", this.f_96543_ / 2, centerY, 0xFFFFFFFF);
        guiGraphics.m_280137_(this.f_96547_, "[1] R: " + ExampleMod.red + " [2] G: " + ExampleMod.green + " [3] B: " + ExampleMod.blue, this.f_96543_ / 2, centerY + 20, 0xFFFFFFFF);
        guiGraphics.m_280137_(this.f_96547_, "[4] RAINBOW: " + (ExampleMod.rainbowMode ? "ON" : "OFF"), this.f_96543_ / 2, centerY + 40, 0xFFFFFFFF);

        String modeText = ExampleMod.useNewInterface ? "NEW" : "OLD";
        guiGraphics.m_280137_(this.f_96547_, "[5] STYLE: " + modeText, this.f_96543_ / 2, centerY + 60, 0xFFFFFFFF);

        guiGraphics.m_280137_(this.f_96547_, "ESC to Save and Close", this.f_96543_ / 2, centerY + 85, 0xFFAAAAAA);

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Each colour key adds 15 and wraps at 256 (240 becomes 255, then 255 becomes 14). It also
        // turns rainbow mode off so the change is visible.
        if (keyCode == GLFW.GLFW_KEY_1) { ExampleMod.red = (ExampleMod.red + 15) % 256; ExampleMod.rainbowMode = false; return true; }
        if (keyCode == GLFW.GLFW_KEY_2) { ExampleMod.green = (ExampleMod.green + 15) % 256; ExampleMod.rainbowMode = false; return true; }
        if (keyCode == GLFW.GLFW_KEY_3) { ExampleMod.blue = (ExampleMod.blue + 15) % 256; ExampleMod.rainbowMode = false; return true; }
        if (keyCode == GLFW.GLFW_KEY_4) { ExampleMod.rainbowMode = !ExampleMod.rainbowMode; return true; }
        if (keyCode == GLFW.GLFW_KEY_5) { ExampleMod.useNewInterface = !ExampleMod.useNewInterface; return true; }

        // Saving must happen before closing, because the edited values live only in ExampleMod's
        // static fields until Config.save writes them.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            Config.save();
            this.m_7379_();
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // A drag with any button moves the label: the pointer position becomes a fraction of the
        // screen size, so mouseX 200 on a width of 800 gives 0.25.
        ExampleMod.xPercent = (float) (mouseX / this.f_96543_);
        ExampleMod.yPercent = (float) (mouseY / this.f_96544_);
        return true;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // Scale moves by 0.1 per scroll step and is clamped to 0.5 to 3.0, so 2.95 scrolled up
        // becomes 3.0. Only the sign of delta matters.
        if (delta > 0) ExampleMod.scale = Math.min(ExampleMod.scale + 0.1f, 3.0f);
        else ExampleMod.scale = Math.max(ExampleMod.scale - 0.1f, 0.5f);
        return true;
    }

    @Override
    public boolean m_7043_() { return false; }
}
