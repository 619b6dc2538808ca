// Stand-in for Minecraft's CompoundTag, a plain map.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {}
