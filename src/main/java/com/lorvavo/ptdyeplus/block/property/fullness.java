package com.lorvavo.ptdyeplus.block.property;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class fullness {
    // 0 (no slot nearly full) to 5 (every slot nearly full), written by BaseContainerEntity.updateBlockState
    public static final IntegerProperty PROPERTY = IntegerProperty.m_61631_("fullness", 0, 5);
}
