// Stand-in for Minecraft's Entity: a position.
package net.minecraft.world.entity;

public class Entity {
    public double x, y, z;
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public boolean m_5833_() { return false; }
}
