// Stand-in for Forge's IForgeRegistry: it only names a registry.
package net.minecraftforge.registries;

public interface IForgeRegistry<V> {}
