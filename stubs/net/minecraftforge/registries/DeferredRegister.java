// Stand-in for Forge's DeferredRegister: fills its objects when its registry's event is posted.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(IForgeRegistry<T> registry, List<Runnable> entries) {
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, new ArrayList<>()); }
    /**
     * Ignores the name; Forge throws on repeated names or late registration.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> object.value = supplier.get());
        return object;
    }
    public void register(IEventBus bus) {
        bus.addListener(event -> { if (event instanceof RegisterEvent e && e.registry() == registry) entries.forEach(Runnable::run); });
    }
}
