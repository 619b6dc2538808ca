// Stand-in for Minecraft's MenuType: the six chest layouts, 9x1 to 9x6.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
    public static final MenuType<ChestMenu> f_39957_ = new MenuType<>(), f_39958_ = new MenuType<>(), f_39959_ = new MenuType<>(),
            f_39960_ = new MenuType<>(), f_39961_ = new MenuType<>(), f_39962_ = new MenuType<>();
}
