// Stand-in for Minecraft's BlockStateProperties: only POWER.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
    public static final IntegerProperty f_61426_ = IntegerProperty.m_61631_("power", 0, 15);
}
