// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    final Block block; final Map<Property<?>, Object> values;
    public BlockState(Block block, Map<Property<?>, Object> values) { this.block = block; this.values = values; }
    /**
     * Accepts any property and value, where Minecraft throws for ones the state doesn't allow.
     */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }
    public <T extends Comparable<T>> T m_61143_(Property<T> property) { return (T) values.get(property); }
    public boolean m_60713_(Block block) { return this.block == block; }
    public Block m_60734_() { return block; }
}
