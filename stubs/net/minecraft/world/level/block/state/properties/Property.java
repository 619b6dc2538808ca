// Stand-in for Minecraft's Property: its allowed values.
package net.minecraft.world.level.block.state.properties;

public abstract class Property<T extends Comparable<T>> {
    public final java.util.List<T> values;
    Property(java.util.List<T> values) { this.values = values; }
}
