// Stand-in for Minecraft's NonNullList.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Accepts null, unlike Minecraft's NonNullList.
 */
public class NonNullList<E> extends ArrayList<E> {
    public NonNullList(int size, E fill) {
        super(Collections.nCopies(size, fill));
    }
}
