// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    final MenuType<?> type;
    protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; }
    public MenuType<?> m_6772_() { return type; }
    /**
     * Does nothing here, while Minecraft's version also returns or drops any stack held on the
     * cursor.
     */
    public void m_6877_(Player player) {}
}
