// Stand-in for Minecraft's Component: a translation key or a literal text.
package net.minecraft.network.chat;

public record Component(String kind, String text) {
    public static Component m_237115_(String key) { return new Component("translate", key); }
    public static Component m_237113_(String text) { return new Component("literal", text); }
}
