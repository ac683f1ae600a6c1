// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Screen {
    public int f_96543_, f_96544_;
    protected Font f_96547_;
    private Minecraft minecraft;

    /**
     * Ignores the title; Minecraft's Screen keeps it.
     */
    protected Screen(Component title) {}

    /** On opening and on a resize. */
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.f_96547_ = minecraft.f_91062_;
        this.f_96543_ = width;
        this.f_96544_ = height;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

    public void m_280273_(GuiGraphics graphics) { graphics.background(f_96543_, f_96544_); }

    /**
     * Handles no key; Minecraft's Screen closes on Escape here.
     */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) { return false; }

    public void m_7379_() { minecraft.m_91152_(null); }

    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }

    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }

    public boolean m_7043_() { return true; }
}
