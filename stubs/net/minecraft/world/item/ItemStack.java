// Stand-in for Minecraft's ItemStack: an item (AIR when empty), a count and an optional custom name.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public final class ItemStack {
    static final Item AIR = new Item(new Item.Properties());
    public static final ItemStack f_41583_ = new ItemStack(AIR, 0);
    final Item item; int count; Component name;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == AIR || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public int m_41741_() { return m_41720_().m_41459_(); }
    public Item m_41720_() { return m_41619_() ? AIR : item; }
    public ItemStack m_41714_(Component name) { this.name = name; return this; }
    public boolean m_41788_() { return name != null; }
    /**
     * Without a custom name this stub returns null, unlike Minecraft, where the item's own name is
     * returned.
     */
    public Component m_41786_() { return name; }
}
