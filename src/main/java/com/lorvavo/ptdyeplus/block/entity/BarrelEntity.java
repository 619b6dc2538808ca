/*
 * A barrel container that is 9 slots wide and 2 rows high (18 slots), registered under the barrel
 * entity type and titled by the barrel translation key.
 */
package com.lorvavo.ptdyeplus.block.entity;

import com.lorvavo.ptdyeplus.init.BlockEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BarrelEntity extends BaseContainerEntity {
    public BarrelEntity(BlockPos pos, BlockState state) {
        super(pos, state, 9, 2, BlockEntityInit.BARREL.get(), "ptdyeplus.container.barrel");
    }
}
