/*
 * Declares the block items that place the barrel and the crate. Each supplier reads its block's
 * RegistryObject, so the items registry has to be posted after the blocks registry, as Example and
 * the test both do.
 */
package com.lorvavo.ptdyeplus.init;

import com.lorvavo.ptdyeplus.PtdyePlus;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, PtdyePlus.MODID);

    // The items that place the blocks
    public static final RegistryObject<BlockItem> BARREL = ITEMS.register("barrel", () -> new BlockItem(BlockInit.BARREL.get(), new Item.Properties()));
    public static final RegistryObject<BlockItem> CRATE = ITEMS.register("crate", () -> new BlockItem(BlockInit.CRATE.get(), new Item.Properties()));
}
