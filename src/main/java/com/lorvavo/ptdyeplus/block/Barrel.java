/*
 * A barrel block that stores items in a BarrelEntity and shows two pieces of state: FULLNESS,
 * which the entity writes whenever its contents change, and POWER, which is read from neighbouring
 * redstone on placement and on every neighbour update. Right-clicking on the server opens the
 * entity's menu. Removing or replacing the block spills the contents. Comparators read POWER to
 * choose what to count: distinct item types when POWER is 0, or the slots that match one chosen
 * slot otherwise.
 */
package com.lorvavo.ptdyeplus.block;

import com.lorvavo.ptdyeplus.Shape;
import com.lorvavo.ptdyeplus.block.entity.BarrelEntity;
import com.lorvavo.ptdyeplus.block.property.fullness;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class Barrel extends BaseEntityBlock {

    /**
     * FULLNESS is 0 to 5 and is set by the block entity. POWER is 0 to 15 and also selects the
     * slot that the comparator output inspects.
     */
    public static final IntegerProperty FULLNESS = fullness.PROPERTY;
    public static final IntegerProperty POWER = BlockStateProperties.f_61426_;
    /**
     * The shape is a 14x14 core plus two crossing 10-wide slabs, all full height. The sides reach
     * the block edge in their middles, and the four vertical corners are cut away.
     */
    private static final VoxelShape hitbox = new Shape()
            .box(1, 0, 1, 15, 16, 15)
            .box(3, 0, 0, 13, 16, 16)
            .box(0, 0, 3, 16, 16, 13)
            .shape;

    public Barrel(BlockBehaviour.Properties properties) {
        super(properties);
        // A new barrel starts as empty and unpowered.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FULLNESS, 0).m_61124_(POWER, 0));
    }

    /**
     * Runs only on the server. It stores the strongest neighbour signal, clamped to 0-15, on the
     * given state. Flag 2 sends the change to clients without updating neighbours.
     */
    private void updatePower(BlockState state, Level level, BlockPos pos) {
        if (!level.f_46443_) {
            int power = level.m_46755_(pos);
            level.m_7731_(pos, state.m_61124_(POWER, Math.max(0, Math.min(power, 15))), 2);
        }
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult blockHit) {
        // The client reports success without doing anything. The server opens the menu only if the
        // entity is a BarrelEntity, and it consumes the interaction either way.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof BarrelEntity) {
                player.m_5893_((BarrelEntity) blockentity);
                player.m_36220_(Stats.f_12971_);
            }
            return InteractionResult.CONSUME;
        }
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Changes that only alter the state, such as FULLNESS or POWER updates, keep the same
        // block, so the contents stay. Only a real block change drops the items and tells
        // comparators to recheck.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof Container) {
                Containers.m_19002_(level, pos, (Container) blockentity);
                level.m_46717_(pos, this);
            }
            // The super call inside this branch is what removes the block entity, so it happens
            // only when the block itself changes.
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // The openers counter schedules this tick after an opener change; it recounts the players
        // whose menu is still this container.
        if (level.m_7702_(pos) instanceof BarrelEntity barrel) {
            barrel.recheckOpen();
        }
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new BarrelEntity(pos, state);
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext collisionContext) {
        // The hitbox is the same for every FULLNESS and POWER value.
        return hitbox;
    }

    @Override
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // A custom item name is copied onto the entity. Power is then read right away, so a barrel
        // placed beside an active signal starts with the correct POWER.
        if (stack.m_41788_()) {
            BlockEntity blockentity = level.m_7702_(pos);
            if (blockentity instanceof BarrelEntity entity) {
                entity.m_58638_(stack.m_41786_());
            }
        }
        updatePower(state, level, pos);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> stateBuilder) {
        // Both properties have to be registered here, or setting them in the constructor's default
        // state would fail.
        stateBuilder.m_61104_(FULLNESS).m_61104_(POWER);
    }

    @Override
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean moving) {
        super.m_6861_(state, level, pos, block, fromPos, moving);
        // The state passed in is refreshed with the current redstone input after every neighbour
        // change.
        updatePower(state, level, pos);
    }

    @Override
    public boolean m_7278_(BlockState pState) {
        // Turning this on lets comparators read the output computed below.
        return true;
    }

    @Override
    public int m_6782_(BlockState blockState, Level level, BlockPos blockPos) {
        // With POWER 0 the output is the number of distinct item types. With POWER p it is the
        // number of slots holding the same item as slot p-1. Example: POWER 3 reads slot 2; if
        // slot 2 and four other slots hold stone, the output is 5. If that slot is empty, empty
        // slots are counted. POWER tops out at 15, so only slots 0 to 14 can be chosen.
        if (level.m_7702_(blockPos) instanceof BarrelEntity barrel) {
            int power = blockState.m_61143_(POWER);
            if (power == 0) {
                return Math.min(barrel.getItemCount(null), 15);
            } else {
                return Math.min(barrel.getItemCount(barrel.m_8020_(power - 1)), 15);
            }
        }
        // Without a matching entity the comparator reads 0.
        return 0;
    }
}
