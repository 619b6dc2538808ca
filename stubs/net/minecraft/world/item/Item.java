// Stand-in for Minecraft's Item: stacks to 64.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) {}
    public int m_41459_() { return 64; }
    public static class Properties {}
}
