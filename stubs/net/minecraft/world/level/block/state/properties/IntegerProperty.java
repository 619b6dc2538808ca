// Stand-in for Minecraft's IntegerProperty.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
    IntegerProperty(int min, int max) { super(java.util.stream.IntStream.rangeClosed(min, max).boxed().toList()); }
    /**
     * Name ignored; skips Minecraft's range checks.
     */
    public static IntegerProperty m_61631_(String name, int min, int max) { return new IntegerProperty(min, max); }
}
