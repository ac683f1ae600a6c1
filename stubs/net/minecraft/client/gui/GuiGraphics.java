// Stand-in for Minecraft's GuiGraphics: records each draw, where it lands in screen pixels and its colour.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> draws = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }

    /** Returns x, as the stand-in has no glyph widths. */
    public int m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        draw("text \"" + text + "\"", x, y, String.format(" #%08X", colour));
        return x;
    }

    public void m_280137_(Font font, String text, int centreX, int y, int colour) {
        draw("centred \"" + text + "\"", centreX, y, String.format(" #%08X", colour));
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        draw("item " + (stack.m_41776_() - stack.m_41773_()) + "/" + stack.m_41776_(), x, y, "");
    }

    public void background(int width, int height) { draw("background " + width + "x" + height, 0, 0, ""); }

    private void draw(String what, int x, int y, String colour) {
        draws.add(what + " at " + Math.round(x * pose.scale[0]) + "," + Math.round(y * pose.scale[1]) + colour);
    }
}
