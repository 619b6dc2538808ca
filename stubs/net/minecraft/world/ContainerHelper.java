// Stand-in for Minecraft's ContainerHelper; a save is a list of stack copies.
package net.minecraft.world;

import java.util.List;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static ItemStack m_18969_(List<ItemStack> list, int slot, int n) {
        ItemStack stack = list.get(slot);
        int taken = Math.min(n, stack.m_41613_());
        stack.m_41764_(stack.m_41613_() - taken);
        return taken > 0 ? new ItemStack(stack.m_41720_(), taken) : ItemStack.f_41583_;
    }
    public static ItemStack m_18966_(List<ItemStack> list, int slot) { return list.set(slot, ItemStack.f_41583_); }
    /**
     * Stores copies of all slots without their custom names; Minecraft writes only filled slots,
     * each with its index.
     */
    public static void m_18973_(CompoundTag tag, List<ItemStack> list) { tag.put("Items", copy(list)); }
    public static void m_18980_(CompoundTag tag, List<ItemStack> list) {
        List<ItemStack> saved = copy((List<ItemStack>) tag.getOrDefault("Items", List.of()));
        for (int i = 0; i < saved.size() && i < list.size(); i++) list.set(i, saved.get(i));
    }
    static List<ItemStack> copy(List<ItemStack> list) { return list.stream().map(s -> new ItemStack(s.m_41720_(), s.m_41613_())).toList(); }
}
