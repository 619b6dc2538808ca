// Stand-in for Minecraft's Player: joins its level, opens and closes menus, keeps awarded stats.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public AbstractContainerMenu f_36096_;
    public final Inventory f_36093_ = new Inventory(this);
    public final List<String> stats = new ArrayList<>();
    public Player(Level level) { level.players.add(this); }
    public void m_5893_(MenuProvider provider) { f_36096_ = provider.m_7208_(1, f_36093_, this); }
    /**
     * Leaves the menu null, where Minecraft sets it back to the player's inventory menu.
     */
    public void m_6915_() { f_36096_.m_6877_(this); f_36096_ = null; }
    public void m_36220_(String stat) { stats.add(stat); }
}
