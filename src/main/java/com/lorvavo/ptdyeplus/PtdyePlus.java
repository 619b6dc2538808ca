/*
 * Mod entry point for ptdyeplus. Constructing it hooks the three deferred registers (blocks,
 * items, block entity types) to the mod event bus, and each register is filled when its registry's
 * RegisterEvent is posted.
 */
package com.lorvavo.ptdyeplus;

import com.lorvavo.ptdyeplus.init.BlockEntityInit;
import com.lorvavo.ptdyeplus.init.BlockInit;
import com.lorvavo.ptdyeplus.init.ItemInit;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(PtdyePlus.MODID)
public class PtdyePlus {
    public static final String MODID = "ptdyeplus";

    public PtdyePlus() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        BlockEntityInit.BLOCK_ENTITY_TYPES.register(bus);
    }
}
