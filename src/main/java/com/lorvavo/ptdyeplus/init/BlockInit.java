/*
 * Declares the barrel and crate blocks, both built from the same properties. Each is created only
 * when the block registry event fires, and ItemInit and BlockEntityInit reach the blocks through
 * these RegistryObjects.
 */
package com.lorvavo.ptdyeplus.init;

import com.lorvavo.ptdyeplus.PtdyePlus;
import com.lorvavo.ptdyeplus.block.Barrel;
import com.lorvavo.ptdyeplus.block.Crate;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, PtdyePlus.MODID);

    // Strength 2.5, as wooden containers have
    public static final RegistryObject<Barrel> BARREL = BLOCKS.register("barrel", () -> new Barrel(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F)));
    /**
     * get() on either object throws until the block registry event has run.
     */
    public static final RegistryObject<Crate> CRATE = BLOCKS.register("crate", () -> new Crate(BlockBehaviour.Properties.m_284310_().m_60978_(2.5F)));
}
