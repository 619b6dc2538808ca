// Stand-in for Minecraft's StateDefinition: only its first state.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;

public record StateDefinition<O, S>(S m_61090_) {
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();
        /**
         * No duplicate or name checks, unlike Minecraft.
         */
        public Builder<O, S> m_61104_(Property<?>... added) { properties.addAll(List.of(added)); return this; }
    }
}
