// Stand-in for Minecraft's Stats: a stat is its name.
package net.minecraft.stats;

public class Stats {
    public static final String f_12971_ = "open_barrel";
}
