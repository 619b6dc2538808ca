// Stand-in for Minecraft's SoundEvents: the barrel's two sounds.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11725_ = new SoundEvent("block.barrel.open"), f_11724_ = new SoundEvent("block.barrel.close");
}
