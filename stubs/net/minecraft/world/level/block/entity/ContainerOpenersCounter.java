// Stand-in for Minecraft's ContainerOpenersCounter.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class ContainerOpenersCounter {
    int openCount;
    protected abstract void m_142292_(Level level, BlockPos pos, BlockState state);
    protected abstract void m_142289_(Level level, BlockPos pos, BlockState state);
    protected abstract void m_142148_(Level level, BlockPos pos, BlockState state, int previousCount, int newCount);
    protected abstract boolean m_142718_(Player player);
    /**
     * Unlike Minecraft, nothing here calls m_142148_.
     */
    public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) {
        if (openCount++ == 0) { m_142292_(level, pos, state); level.m_186460_(pos, state.m_60734_(), 5); }
    }
    public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) {
        if (--openCount == 0) m_142289_(level, pos, state);
    }
    public void m_155476_(Level level, BlockPos pos, BlockState state) {
        // Counts matching players anywhere in the level, not only nearby ones as Minecraft does.
        int count = (int) level.players.stream().filter(this::m_142718_).count(), previous = openCount;
        openCount = count;
        if (count == 0 && previous > 0) m_142289_(level, pos, state); else if (count > 0 && previous == 0) m_142292_(level, pos, state);
        if (count > 0) level.m_186460_(pos, state.m_60734_(), 5);
    }
}
