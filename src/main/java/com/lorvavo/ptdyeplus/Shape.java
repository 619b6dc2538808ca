/*
 * Builds a block hitbox by merging boxes given in sixteenths of a block onto a shape that starts
 * empty. Calls to box chain, and the caller reads the shape field at the end.
 */
package com.lorvavo.ptdyeplus;

import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Shape {

    public VoxelShape shape;
    public Shape() {
        this.shape = Shapes.m_83040_();
    }

    // Adds a box given in pixel coordinates (0-16) to the shape
    public Shape box(int x0, int y0, int z0, int x1, int y1, int z1) {
        // Dividing by 16 turns pixels into block units: pixel 3 becomes 0.1875 and pixel 16
        // becomes 1.0.
        float minX = (float) x0 / 16;
        float minY = (float) y0 / 16;
        float minZ = (float) z0 / 16;
        float maxX = (float) x1 / 16;
        float maxY = (float) y1 / 16;
        float maxZ = (float) z1 / 16;

        shape = Shapes.m_83113_(this.shape, Shapes.m_83048_(minX, minY, minZ, maxX, maxY, maxZ), BooleanOp.f_82695_);
        return this;
    }

}
