// Stand-in for Minecraft's Level: its blocks, signals, players, drops and sounds.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    public final Map<BlockPos, BlockState> states = new HashMap<>();
    public final Map<BlockPos, BlockEntity> entities = new HashMap<>();
    public final Map<BlockPos, Integer> signals = new HashMap<>();
    public final List<Player> players = new ArrayList<>();
    public final List<ItemStack> drops = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public BlockState m_8055_(BlockPos pos) { return states.get(pos); }
    public BlockEntity m_7702_(BlockPos pos) { return entities.get(pos); }
    /**
     * Reads the signal stored at the position itself, while Minecraft takes the strongest signal
     * among the six neighbours.
     */
    public int m_46755_(BlockPos pos) { return signals.getOrDefault(pos, 0); }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = states.put(pos, state);
        if (old != null && !f_46443_) old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity entity = entities.get(pos);
        if (entity != null) entity.m_155250_(state);
        else if (state.m_60734_() instanceof BaseEntityBlock block && (entity = block.m_142194_(pos, state)) != null) {
            entity.f_58857_ = this;
            entities.put(pos, entity);
        }
        return true;
    }
    public void m_46717_(BlockPos pos, Block block) {}
    /**
     * Schedules nothing here, while Minecraft runs the block's tick after the delay.
     */
    public void m_186460_(BlockPos pos, Block block, int delay) {}
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound); }
}
