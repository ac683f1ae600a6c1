// Stand-in for Minecraft's Window.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed, unlike Minecraft's live window.
     */
    public int width = 854, height = 480;

    public int m_85445_() { return width; }

    public int m_85446_() { return height; }
}
