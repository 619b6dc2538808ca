// Stand-in for Minecraft's BlockEntityType: a factory of block entities.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(BiFunction<BlockPos, BlockState, ? extends T> factory) {
    public T m_155264_(BlockPos pos, BlockState state) { return factory.apply(pos, state); }

    public record Builder<T extends BlockEntity>(BlockEntityType<T> type) {
        /**
         * Ignores the blocks; Minecraft's type keeps them as the blocks it is valid for.
         */
        public static <T extends BlockEntity> Builder<T> m_155273_(BiFunction<BlockPos, BlockState, ? extends T> factory, Block... blocks) { return new Builder<>(new BlockEntityType<>(factory)); }
        public BlockEntityType<T> m_58966_(Object dataType) { return type; }
    }
}
