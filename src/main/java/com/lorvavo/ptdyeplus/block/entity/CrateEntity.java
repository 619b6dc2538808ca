/*
 * A crate container that is 9 slots wide and 2 rows high (18 slots), registered under the crate
 * entity type and titled by the crate translation key.
 */
package com.lorvavo.ptdyeplus.block.entity;

import com.lorvavo.ptdyeplus.init.BlockEntityInit;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CrateEntity extends BaseContainerEntity {
    public CrateEntity(BlockPos pos, BlockState state) {
        super(pos, state, 9, 2, BlockEntityInit.CRATE.get(), "ptdyeplus.container.crate");
    }
}
