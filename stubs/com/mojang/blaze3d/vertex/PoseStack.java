// Stand-in for Minecraft's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

public class PoseStack {
    private final ArrayDeque<float[]> saved = new ArrayDeque<>();
    public float[] scale = {1, 1};

    public void m_85836_() { saved.push(scale); }

    public void m_85841_(float x, float y, float z) { scale = new float[] {scale[0] * x, scale[1] * y}; }

    /** Throws NoSuchElementException when nothing was pushed. */
    public void m_85849_() { scale = saved.pop(); }
}
