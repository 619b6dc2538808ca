// Stand-in for Minecraft's VoxelShape: the sixteenth-of-a-block cells that it fills.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
    final java.util.BitSet cells = new java.util.BitSet(4096);
}
