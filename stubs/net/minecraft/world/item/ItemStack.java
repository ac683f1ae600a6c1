// Stand-in for Minecraft's ItemStack: an item known by its durability alone.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(0, 0);
    private final int maxDamage, damage;

    /** maxDamage 0 is an item that takes no damage. */
    public ItemStack(int maxDamage, int damage) {
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean m_41619_() { return this == EMPTY; }

    public boolean m_41763_() { return maxDamage > 0; }

    public int m_41776_() { return maxDamage; }

    public int m_41773_() { return damage; }
}
