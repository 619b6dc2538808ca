/*
 * Checks the barrel and crate blocks by acting as the game would. item() loads the mod once,
 * place() sets the block at the shared POS and runs its placement hook, and use, signal, state and
 * output then drive the block and read it back. Each test method gets a new ServerLevel and stone
 * item, while the static loaded flag keeps the registries filled across tests. Both blocks are
 * read through Barrel's FULLNESS and POWER, and most tests run once for each block name.
 */
package com.lorvavo.ptdyeplus.block.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.lorvavo.ptdyeplus.PtdyePlus;
import com.lorvavo.ptdyeplus.block.Barrel;
import com.lorvavo.ptdyeplus.init.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class ContainerBlocksTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Static so the mod is constructed and its registries posted only once, whichever test runs
     * first.
     */
    static boolean loaded;
    final ServerLevel level = new ServerLevel();
    final Item stone = new Item(new Item.Properties());

    @Test
    void loadingRegistersBlocksItemsAndEntityTypes() {
        // item() loads the mod first, so both block items resolve and must point back at the
        // registered blocks.
        assertSame(BlockInit.BARREL.get(), item("barrel").m_40614_());
        assertSame(BlockInit.CRATE.get(), item("crate").m_40614_());
        // m_155264_ creates the entity for a state, and each type must build its own entity class.
        assertInstanceOf(BarrelEntity.class, BlockEntityInit.BARREL.get().m_155264_(POS, BlockInit.BARREL.get().m_49966_()));
        assertInstanceOf(CrateEntity.class, BlockEntityInit.CRATE.get().m_155264_(POS, BlockInit.CRATE.get().m_49966_()));
    }

    @ParameterizedTest
    @ValueSource(strings = {"barrel", "crate"})
    void placingTakesTheCustomNameAndSamplesPower(String name) {
        // The signal is stored at POS itself, where placement reads it.
        level.signals.put(POS, 7);
        assertEquals(Component.m_237113_("Ores"), place(level, name, "Ores").m_5446_());
        // Placing alone, with no neighbour change, already samples the signal into POWER.
        assertEquals(7, state(level, Barrel.POWER));
        // Without a custom name, the display name is the translation key
        // ptdyeplus.container.<name>.
        assertEquals(Component.m_237115_("ptdyeplus.container." + name), place(new ServerLevel(), name, null).m_5446_());
    }

    @ParameterizedTest
    @ValueSource(strings = {"barrel", "crate"})
    void openingShowsAChestMenuOnTheServerOnly(String name) throws Exception {
        BaseContainerEntity entity = place(level, name, null);
        Player player = new Player(level);
        // On the server: CONSUME, a 9x2 chest menu backed by the entity itself, and the
        // open_barrel stat.
        assertEquals(InteractionResult.CONSUME, use(level, player));
        ChestMenu menu = (ChestMenu) player.f_36096_;
        assertSame(MenuType.f_39958_, menu.m_6772_());
        assertSame(entity, menu.m_39261_());
        assertEquals(List.of(Stats.f_12971_), player.stats);
        // Closing goes through the menu to the entity, which records the close sound after the
        // open sound.
        player.m_6915_();
        assertEquals(List.of(SoundEvents.f_11725_, SoundEvents.f_11724_), level.sounds);

        // On a client-side level the block answers SUCCESS and opens no menu.
        Level client = new Level(true);
        place(client, name, null);
        Player viewer = new Player(client);
        assertEquals(InteractionResult.SUCCESS, use(client, viewer));
        assertNull(viewer.f_36096_);
        // Both keys must exist in the bundled language file, or the menu title and block name
        // would show as raw keys.
        String lang = new String(getClass().getResourceAsStream("/assets/ptdyeplus/lang/en_us.json").readAllBytes());
        assertTrue(lang.contains("\"ptdyeplus.container." + name + "\"") && lang.contains("\"block.ptdyeplus." + name + "\""));
    }

    @ParameterizedTest
    @ValueSource(strings = {"barrel", "crate"})
    void fullnessCountsSlotsAtLeastEightyPercentFull(String name) {
        BaseContainerEntity entity = place(level, name, null);
        // A stack of 52 is 52/64 = 81% full and counts as nearly full; 51 is 79.7% and does not.
        // Three counted slots out of 18 still give 0, and the fourth gives 1.
        for (int slot = 0; slot < 3; slot++) {
            entity.m_6836_(slot, new ItemStack(stone, 52));
        }
        entity.m_6836_(3, new ItemStack(stone, 51));
        assertEquals(0, state(level, Barrel.FULLNESS));
        entity.m_6836_(3, new ItemStack(stone, 52));
        assertEquals(1, state(level, Barrel.FULLNESS));
        // Slots 0 to 16 at 64 give 4, and filling all 18 gives 5.
        for (int slot = 0; slot < 17; slot++) {
            entity.m_6836_(slot, new ItemStack(stone, 64));
        }
        assertEquals(4, state(level, Barrel.FULLNESS));
        // Inserting 100 is capped at the 64-item stack limit.
        entity.m_6836_(17, new ItemStack(stone, 100));
        assertEquals(64, entity.m_8020_(17).m_41613_());
        assertEquals(5, state(level, Barrel.FULLNESS));
        // Removing 60 returns those 60 and leaves 4, so slot 17 stops counting and FULLNESS drops
        // back to 4.
        assertEquals(60, entity.m_7407_(17, 60).m_41613_());
        assertEquals(4, state(level, Barrel.FULLNESS));
    }

    @ParameterizedTest
    @ValueSource(strings = {"barrel", "crate"})
    void comparatorCountsKindsOrSlotsMatchingTheChosenSlot(String name) {
        BaseContainerEntity entity = place(level, name, null);
        entity.m_6836_(0, new ItemStack(stone, 1));
        entity.m_6836_(1, new ItemStack(stone, 5));
        entity.m_6836_(2, new ItemStack(new Item(new Item.Properties()), 1));
        // With POWER 0 the output counts distinct kinds: stone and the other item give 2.
        assertEquals(2, output(level));
        // The test expects 1 here, because the chosen slot, slot 2 for POWER 3, holds the lone
        // other item, which matches only itself.
        signal(level, 3);
        assertEquals(1, output(level));
        for (int slot = 0; slot < 18; slot++) {
            entity.m_6836_(slot, new ItemStack(new Item(new Item.Properties()), 1));
        }
        signal(level, 0);
        // Eighteen distinct kinds are capped at the comparator's maximum of 15.
        assertEquals(15, output(level));
        for (int slot = 0; slot < 18; slot++) {
            entity.m_6836_(slot, new ItemStack(stone, 1));
        }
        signal(level, 1);
        // Eighteen stone slots matching slot 0 are also capped at 15.
        assertEquals(15, output(level));
        level.entities.clear();
        // With no block entity at POS, the output falls back to 0.
        assertEquals(0, output(level));
    }

    @ParameterizedTest
    @ValueSource(strings = {"barrel", "crate"})
    void neighbourSignalIsClampedIntoPowerOnTheServerOnly(String name) {
        place(level, name, null);
        signal(level, 22);
        // A signal of 22 is beyond redstone's range and is clamped to 15.
        assertEquals(15, state(level, Barrel.POWER));
        Level client = new Level(true);
        place(client, name, null);
        signal(client, 9);
        // A client-side level ignores the neighbour change, so POWER keeps its placed value of 0.
        assertEquals(0, state(client, Barrel.POWER));
    }

    @ParameterizedTest
    @ValueSource(strings = {"barrel", "crate"})
    void breakingDropsTheContentsButStateChangesKeepThem(String name) {
        BaseContainerEntity entity = place(level, name, null);
        entity.m_6836_(0, new ItemStack(stone, 12));
        signal(level, 4);
        // A neighbour update may change the state, but it must keep the same block entity and drop
        // nothing.
        assertSame(entity, level.m_7702_(POS));
        assertTrue(level.drops.isEmpty());
        // On the server, replacing the block with air calls the old block's removal, which drops
        // the stack and removes the entity.
        level.m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
        assertEquals(12, level.drops.get(0).m_41613_());
        assertNull(level.m_7702_(POS));
    }

    @Test
    void contentsSurviveSavingAndLoading() {
        place(level, "barrel", null).m_6836_(5, new ItemStack(stone, 33));
        CompoundTag tag = new CompoundTag();
        ((BaseContainerEntity) level.m_7702_(POS)).m_183515_(tag);
        BaseContainerEntity loaded = BlockEntityInit.BARREL.get().m_155264_(POS, level.m_8055_(POS));
        loaded.m_142466_(tag);
        assertSame(stone, loaded.m_8020_(5).m_41720_());
        assertEquals(33, loaded.m_8020_(5).m_41613_());
    }

    @Test
    void reachEndsThirtyBlocksFromTheCentreOrWhenReplaced() {
        BaseContainerEntity entity = place(level, "barrel", null);
        Player player = new Player(level);
        // The block's centre is (0.5, 64.5, 0.5), so a squared distance of 900 sits exactly on the
        // limit and still passes. At x = 30.6 the squared distance is 30.1 squared = 906.01, which
        // fails.
        player.x = 30.5;
        player.y = 64.5;
        player.z = 0.5;
        assertTrue(entity.m_6542_(player));
        player.x = 30.6;
        assertFalse(entity.m_6542_(player));
        player.x = 0.5;
        // After a crate is placed over the barrel, the old barrel entity fails the reach check
        // even at the centre.
        place(level, "crate", null);
        assertFalse(entity.m_6542_(player));
    }

    @Test
    void hitboxes() {
        item("barrel");
        VoxelShape barrel = BlockInit.BARREL.get().m_5940_(null, level, POS, null), crate = BlockInit.CRATE.get().m_5940_(null, level, POS, null);
        // At mid-height the barrel fills (1,8,1) but not the corner (0,8,0). On the outer edge it
        // is solid at 3 but empty at 2 and 13, so its footprint is cut back at the corners.
        assertTrue(filled(barrel, 1, 8, 1) && filled(barrel, 0, 8, 3) && filled(barrel, 3, 8, 0) && filled(barrel, 8, 15, 15));
        assertFalse(filled(barrel, 0, 8, 0) || filled(barrel, 2, 8, 0) || filled(barrel, 0, 8, 13));
        // The crate is solid at its bottom and top corners and one pixel in, but not on the outer
        // edge at heights 2 or 13.
        assertTrue(filled(crate, 0, 0, 0) && filled(crate, 15, 15, 15) && filled(crate, 1, 8, 1));
        assertFalse(filled(crate, 0, 2, 0) || filled(crate, 15, 13, 8));
    }

    @ParameterizedTest
    @ValueSource(strings = {"barrel", "crate"})
    void blockTickClosesOnceEveryPlayerLeftWithoutClosing(String name) {
        place(level, name, null);
        Player stays = new Player(level), leaves = new Player(level);
        use(level, stays);
        use(level, leaves);
        leaves.f_36096_ = null;
        // The tick still finds one player viewing, so it records no close sound.
        block(level).m_213897_(level.m_8055_(POS), level, POS, level.f_46441_);
        assertEquals(List.of(SoundEvents.f_11725_), level.sounds);
        stays.f_36096_ = null;
        // With both menus gone, the tick plays the close sound once.
        block(level).m_213897_(level.m_8055_(POS), level, POS, level.f_46441_);
        assertEquals(List.of(SoundEvents.f_11725_, SoundEvents.f_11724_), level.sounds);
    }

    @Test
    void onlyNineWideAndOneToSixHighAreAccepted() {
        item("barrel");
        for (int[] size : new int[][] {{8, 2}, {10, 2}, {9, 0}, {9, 7}}) {
            // Any width other than 9, or any height outside 1 to 6, must make the constructor
            // throw AssertionError.
            assertThrows(AssertionError.class, () -> new BaseContainerEntity(POS, BlockInit.BARREL.get().m_49966_(), size[0], size[1], BlockEntityInit.BARREL.get(), "key"));
        }
        // Nine by six is the largest accepted size and gives 54 slots.
        assertEquals(54, new BaseContainerEntity(POS, BlockInit.BARREL.get().m_49966_(), 9, 6, BlockEntityInit.BARREL.get(), "key").m_6643_());
    }

    // The host's part: Forge loads the mod once, then players place and use its blocks.
    static synchronized BlockItem item(String name) {
        // The method is synchronized so that this check and set stays single if tests run in
        // parallel.
        if (!loaded) {
            loaded = true;
            new PtdyePlus();
            // Blocks are posted first, because the item and entity type suppliers read their
            // blocks.
            for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES)) {
                FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(registry));
            }
        }
        // Any name other than barrel gives the crate item.
        return name.equals("barrel") ? ItemInit.BARREL.get() : ItemInit.CRATE.get();
    }

    static BaseContainerEntity place(Level level, String name, String customName) {
        ItemStack stack = new ItemStack(item(name), 1);
        if (customName != null) {
            stack.m_41714_(Component.m_237113_(customName));
        }
        // setBlock creates the block entity from the default state, where FULLNESS and POWER start
        // at 0. setPlacedBy then names the entity from the stack, with a null placer.
        level.m_7731_(POS, item(name).m_40614_().m_49966_(), 3);
        block(level).m_6402_(level, POS, level.m_8055_(POS), null, stack);
        return (BaseContainerEntity) level.m_7702_(POS);
    }

    static Block block(Level level) {
        return level.m_8055_(POS).m_60734_();
    }

    static InteractionResult use(Level level, Player player) {
        return block(level).m_6227_(level.m_8055_(POS), level, POS, player, InteractionHand.MAIN_HAND, null);
    }

    static void signal(Level level, int power) {
        level.signals.put(POS, power);
        // Sends a neighbour change with the block itself as source, so the block rereads the
        // level's signal.
        block(level).m_6861_(level.m_8055_(POS), level, POS, block(level), POS, false);
    }

    static int state(Level level, net.minecraft.world.level.block.state.properties.IntegerProperty property) {
        return level.m_8055_(POS).m_61143_(property);
    }

    static int output(Level level) {
        return block(level).m_6782_(level.m_8055_(POS), level, POS);
    }

    // Whether the shape fills the one-pixel cube at x, y, z
    static boolean filled(VoxelShape shape, int x, int y, int z) {
        // Pixels are sixteenths of a block; for example, pixel (8, 15, 15) spans 0.5 to 0.5625 on
        // x.
        return Shapes.m_83157_(shape, Shapes.m_83048_(x / 16.0, y / 16.0, z / 16.0, (x + 1) / 16.0, (y + 1) / 16.0, (z + 1) / 16.0), BooleanOp.f_82689_);
    }
}
