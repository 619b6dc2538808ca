// Stand-in for Minecraft's ChestMenu: opening and closing it tell the container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.*;

public class ChestMenu extends AbstractContainerMenu {
    final Container container;
    /**
     * Ignores rows here, while Minecraft checks that the container holds rows times nine slots.
     */
    public ChestMenu(MenuType<?> type, int id, Inventory inventory, Container container, int rows) {
        super(type, id);
        this.container = container;
        container.m_5856_(inventory.player());
    }
    public Container m_39261_() { return container; }
    public void m_6877_(Player player) { container.m_5785_(player); }
}
