// Plays the host's part: Forge loads the mod, then a player places, opens, fills and breaks the blocks.
import com.lorvavo.ptdyeplus.PtdyePlus;
import com.lorvavo.ptdyeplus.block.Barrel;
import com.lorvavo.ptdyeplus.init.ItemInit;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Example {
    /**
     * Shared by every step; constructing the player adds it to this level's players.
     */
    static final ServerLevel level = new ServerLevel();
    static final Player player = new Player(level);

    public static void main(String[] args) {
        // Hooks the mod's registers to the bus. The events are then posted blocks first, because
        // the item and entity type suppliers look their blocks up.
        new PtdyePlus();
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES)) {
            FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent(registry));
        }
        Item stone = new Item(new Item.Properties()), dirt = new Item(new Item.Properties());
        BlockPos barrelPos = new BlockPos(0, 64, 0), cratePos = new BlockPos(3, 64, 0);
        level.signals.put(barrelPos, 1);
        Container barrel = placeAndOpen(ItemInit.BARREL.get(), barrelPos, Component.m_237113_("Ores"));
        // Slots 0 to 4 get stone and 5 to 17 get dirt, all at 64, so every slot counts as nearly
        // full (FULLNESS 5). With POWER 1, the comparator counts the five slots that match slot 0.
        for (int slot = 0; slot < 18; slot++) barrel.m_6836_(slot, new ItemStack(slot < 5 ? stone : dirt, 64));
        report(barrelPos);
        // Closing goes through the menu to the barrel, which plays its close sound.
        player.m_6915_();
        // No signal at this position, so POWER stays 0 and the comparator counts kinds: stone and
        // dirt give 2.
        Container crate = placeAndOpen(ItemInit.CRATE.get(), cratePos, null);
        crate.m_6836_(0, new ItemStack(stone, 64));
        crate.m_6836_(1, new ItemStack(dirt, 10));
        report(cratePos);
        // Drops the menu without closing it, as a player who leaves would. The crate's tick below
        // then finds no viewer and plays the close sound.
        player.f_36096_ = null;
        level.m_8055_(cratePos).m_60734_().m_213897_(level.m_8055_(cratePos), level, cratePos, level.f_46441_);
        System.out.println("crate menu dropped, block tick: sounds " + level.sounds);
        // Takes 60 from each slot and leaves 4, so no slot is nearly full and FULLNESS falls to 0.
        for (int slot = 0; slot < 18; slot++) barrel.m_7407_(slot, 60);
        report(barrelPos);
        // On the server, replacing the crate with air drops its stacks, 64 and 10.
        level.m_7731_(cratePos, Blocks.f_50016_.m_49966_(), 3);
        System.out.println("crate broken, dropped " + level.drops.stream().map(ItemStack::m_41613_).toList());
    }

    // Places the block from its item, brings the redstone signal through a neighbour change, and opens it.
    static Container placeAndOpen(BlockItem item, BlockPos pos, Component name) {
        Block block = item.m_40614_();
        level.m_7731_(pos, block.m_49966_(), 3);
        block.m_6402_(level, pos, level.m_8055_(pos), player, name == null ? new ItemStack(item, 1) : new ItemStack(item, 1).m_41714_(name));
        block.m_6861_(level.m_8055_(pos), level, pos, Blocks.f_50016_, pos, false);
        // On the server this opens a nine-by-two chest menu on the block entity.
        block.m_6227_(level.m_8055_(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
        Container container = ((ChestMenu) player.f_36096_).m_39261_();
        System.out.println("opened " + ((BaseContainerBlockEntity) container).m_5446_());
        return container;
    }

    static void report(BlockPos pos) {
        var state = level.m_8055_(pos);
        System.out.println("  FULLNESS " + state.m_61143_(Barrel.FULLNESS) + ", POWER " + state.m_61143_(Barrel.POWER)
                + ", comparator " + state.m_60734_().m_6782_(state, level, pos) + ", sounds " + level.sounds);
    }
}
