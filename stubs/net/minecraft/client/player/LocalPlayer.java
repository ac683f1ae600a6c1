// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    /**
     * The held item is kept apart from the inventory, unlike Minecraft's player.
     */
    public ItemStack mainHand = ItemStack.EMPTY;
    private final Inventory inventory = new Inventory();

    public ItemStack m_21205_() { return mainHand; }

    public Inventory m_150109_() { return inventory; }
}
