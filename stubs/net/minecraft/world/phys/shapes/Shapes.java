// Stand-in for Minecraft's Shapes, on a grid of 16 cells a side.
package net.minecraft.world.phys.shapes;

public class Shapes {
    public static VoxelShape m_83040_() { return new VoxelShape(); }
    /**
     * Fills only cells whose centres lie inside, on a sixteenth grid; Minecraft keeps exact
     * bounds.
     */
    public static VoxelShape m_83048_(double x0, double y0, double z0, double x1, double y1, double z1) {
        VoxelShape shape = new VoxelShape();
        for (int i = 0; i < 4096; i++) shape.cells.set(i, in(i >> 8, x0, x1) && in(i >> 4 & 15, y0, y1) && in(i & 15, z0, z1));
        return shape;
    }
    static boolean in(int cell, double from, double to) { return from * 16 < cell + 0.5 && cell + 0.5 < to * 16; }
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) {
        VoxelShape shape = new VoxelShape();
        for (int i = 0; i < 4096; i++) shape.cells.set(i, op.m_82701_(a.cells.get(i), b.cells.get(i)));
        return shape;
    }
    public static boolean m_83157_(VoxelShape a, VoxelShape b, BooleanOp op) { return !m_83113_(a, b, op).cells.isEmpty(); }
}
