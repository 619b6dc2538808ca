// Stand-in for Minecraft's Inventory: only its player.
package net.minecraft.world.entity.player;

public record Inventory(Player player) {}
