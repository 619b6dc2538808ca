/*
 * Declares the barrel and crate block entity types, each built by its entity's constructor and
 * valid for one block. The suppliers call BlockInit's get(), so the blocks must be registered
 * before these types are built.
 */
package com.lorvavo.ptdyeplus.init;

import com.lorvavo.ptdyeplus.PtdyePlus;
import com.lorvavo.ptdyeplus.block.entity.BarrelEntity;
import com.lorvavo.ptdyeplus.block.entity.CrateEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityInit {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, PtdyePlus.MODID);

    /**
     * The builder ties BarrelEntity to the barrel block alone, and build is given no data-fixer
     * type.
     */
    public static final RegistryObject<BlockEntityType<BarrelEntity>> BARREL = BLOCK_ENTITY_TYPES.register("barrel",
            () -> BlockEntityType.Builder.m_155273_(BarrelEntity::new, BlockInit.BARREL.get()).m_58966_(null));
    public static final RegistryObject<BlockEntityType<CrateEntity>> CRATE = BLOCK_ENTITY_TYPES.register("crate",
            () -> BlockEntityType.Builder.m_155273_(CrateEntity::new, BlockInit.CRATE.get()).m_58966_(null));
}
