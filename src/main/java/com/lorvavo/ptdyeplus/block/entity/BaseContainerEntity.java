/*
 * Holds a fixed grid of item slots that is shown through the standard chest menu, saved with the
 * block, and reported to the block state as a fullness level. Each content change made through
 * setChanged recomputes FULLNESS from how many slots are nearly full. An openers counter tracks
 * viewing players and plays sounds on the first open and the last close. The block's scheduled
 * tick calls recheckOpen to drop players who no longer have this menu open. getItemCount gives the
 * block its comparator values.
 */
package com.lorvavo.ptdyeplus.block.entity;

import com.lorvavo.ptdyeplus.Constants;
import com.lorvavo.ptdyeplus.block.property.fullness;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BaseContainerEntity extends BaseContainerBlockEntity {
    /**
     * The list size equals size and is fixed at construction, and its slots are saved and loaded
     * with the block.
     */
    protected NonNullList<ItemStack> items;
    /**
     * Counts the players viewing this container and plays the open and close sounds when that
     * count changes.
     */
    protected ContainerOpenersCounter openersCounter;
    public final int width;
    public final int height;
    public final int size;
    private final String translationKey;

    /**
     * The width must be 9 and the height 1 to 6 because the container is shown through chest menus
     * with 9-slot rows. Example: 9 by 2 gives 18 slots.
     */
    public BaseContainerEntity(BlockPos pos, BlockState state, int width, int height, BlockEntityType type, String translationKey) throws AssertionError {
        super(type, pos, state);
        this.width = width;
        if (this.width != 9) {
            throw new AssertionError("Width of container must be 9");
        }
        this.height = height;
        if (this.height < 1 || this.height > 6) {
            throw new AssertionError("Height of container must be between 1 and 6");
        }
        this.size = width * height;
        this.translationKey = translationKey;
        this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
        this.openersCounter = new ContainerOpenersCounter() {
            // Played when the first viewer opens the container.
            protected void m_142292_(@NotNull Level level, @NotNull BlockPos blockPos, @NotNull BlockState blockState) {
                BaseContainerEntity.this.playSound(SoundEvents.f_11725_);
            }

            // Played when the last viewer leaves.
            protected void m_142289_(@NotNull Level level, @NotNull BlockPos blockPos, @NotNull BlockState blockState) {
                BaseContainerEntity.this.playSound(SoundEvents.f_11724_);
            }

            // Count changes have no effect beyond the open and close sounds.
            protected void m_142148_(@NotNull Level level, @NotNull BlockPos blockPos, @NotNull BlockState blockState, int previousCount, int newCount) {
            }

            protected boolean m_142718_(@NotNull Player player) {
                // A player still counts as a viewer only while their open menu is a chest menu
                // backed by this exact container.
                if (player.f_36096_ instanceof ChestMenu chestmenu) {
                    Container container = chestmenu.m_39261_();
                    return container == BaseContainerEntity.this;
                } else {
                    return false;
                }
            }
        };
    }

    @Override
    protected @NotNull Component m_6820_() {
        return Component.m_237115_(this.translationKey);
    }

    @Override
    protected @NotNull AbstractContainerMenu m_6555_(int id, @NotNull Inventory inventory) {
        // The menu type must match the row count. Cases 1 and 3 to 6 are listed, so the default
        // covers height 2.
        MenuType<ChestMenu> menuType = switch (this.height) {
            case 1 -> MenuType.f_39957_;
            case 3 -> MenuType.f_39959_;
            case 4 -> MenuType.f_39960_;
            case 5 -> MenuType.f_39961_;
            case 6 -> MenuType.f_39962_;
            default -> MenuType.f_39958_;
        };
        return new ChestMenu(menuType, id, inventory, this, this.height);
    }

    @Override
    public int m_6643_() {
        return this.size;
    }

    @Override
    public boolean m_7983_() {
        // The container is empty only when every slot holds an empty stack.
        return this.items.stream().allMatch(ItemStack::m_41619_);
    }

    @Override
    public @NotNull ItemStack m_8020_(int slot) {
        return this.items.get(slot);
    }

    @Override
    public @NotNull ItemStack m_7407_(int slot, int amount) {
        // setChanged runs only when something was actually taken, which keeps FULLNESS from being
        // recomputed for nothing.
        ItemStack itemstack = ContainerHelper.m_18969_(this.items, slot, amount);
        if (!itemstack.m_41619_()) {
            this.m_6596_();
        }
        return itemstack;
    }

    @Override
    public @NotNull ItemStack m_8016_(int slot) {
        // The whole stack is taken without calling setChanged, so FULLNESS is not recomputed on
        // this path.
        return ContainerHelper.m_18966_(this.items, slot);
    }

    @Override
    public void m_6836_(int slot, @NotNull ItemStack itemStack) {
        // The stored stack is clamped after being placed, and the clamp applies to that same
        // instance. Example: a 100-item stack with a limit of 64 is stored as 64.
        this.items.set(slot, itemStack);
        if (itemStack.m_41613_() > this.m_6893_()) {
            itemStack.m_41764_(this.m_6893_());
        }
        this.m_6596_();
    }

    @Override
    public boolean m_6542_(@NotNull Player player) {
        // Access is refused once another entity occupies this position. Otherwise the player must
        // be within 30 blocks of the block centre, which is 900 when squared.
        if (this.f_58857_ != null && this.f_58857_.m_7702_(this.f_58858_) != this) {
            return false;
        } else {
            return player.m_20275_(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) <= Constants.REACH_DISTANCE_SQR;
        }
    }

    @Override
    public void m_6211_() {
        this.items.clear();
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // Items are written after the base data, which includes the custom name.
        ContainerHelper.m_18973_(tag, this.items);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        ContainerHelper.m_18980_(tag, this.items);
    }

    /**
     * The sound plays at the block centre at half volume, with a pitch between 0.9 and 1.0.
     * Nothing happens while no level is attached.
     */
    void playSound(SoundEvent soundEvent) {
        double x = this.f_58858_.m_123341_() + 0.5D;
        double y = this.f_58858_.m_123342_() + 0.5D;
        double z = this.f_58858_.m_123343_() + 0.5D;
        if (this.f_58857_ != null) {
            this.f_58857_.m_6263_(null, x, y, z, soundEvent, SoundSource.BLOCKS, 0.5F, this.f_58857_.f_46441_.m_188501_() * 0.1F + 0.9F);
        }

    }

    @Override
    public void m_5856_(@NotNull Player player) {
        // Spectators and removed entities do not count as openers.
        if (!this.f_58859_ && !player.m_5833_() && this.f_58857_ != null) {
            this.openersCounter.m_155452_(player, this.f_58857_, this.m_58899_(), this.m_58900_());
        }

    }

    @Override
    public void m_5785_(@NotNull Player player) {
        if (!this.f_58859_ && !player.m_5833_() && this.f_58857_ != null) {
            this.openersCounter.m_155468_(player, this.f_58857_, this.m_58899_(), this.m_58900_());
        }

    }

    public void recheckOpen() {
        if (!this.f_58859_ && this.f_58857_ != null) {
            // This recounts the viewers so that players who closed or switched menus no longer
            // keep it open.
            this.openersCounter.m_155476_(this.f_58857_, this.m_58899_(), this.m_58900_());
        }

    }

    @Override
    public void m_6596_() {
        // Every change routed through here also refreshes FULLNESS in the block state.
        super.m_6596_();
        this.updateBlockState();
    }

    // Sets the fullness state (0-5) from the share of slots that are at least 80% full
    public void updateBlockState() {
        // Only slots filled to at least 80% of their maximum stack size are counted. Example: 7 of
        // 18 slots gives 7/18*5 = 1.94, which truncates to 1. All 18 slots gives 5.
        double currentSlotsUsed = IntStream.range(0, this.size)
                .mapToObj(this.items::get)
                .filter(itemStack -> {
                    if (itemStack.m_41619_()) {
                        return false;
                    } else {
                        double fullness = ((double) itemStack.m_41613_()) / itemStack.m_41741_();
                        return fullness >= 0.8;
                    }
                }).count();
        int state = (int) ((currentSlotsUsed / this.size) * 5);
        if (state > 5) {
            state = 5;
        }
        if (this.f_58857_ != null) {
            // The current block state is reused so POWER is kept, and flag 3 updates both
            // neighbours and clients.
            this.f_58857_.m_7731_(this.m_58899_(), this.m_58900_().m_61124_(fullness.PROPERTY, state), 3);
        }
    }

    // With a filter: number of slots holding that item; without: number of distinct non-empty items
    public int getItemCount(@Nullable ItemStack matchesStack) {
        // Each slot adds one to the count for its item. All empty slots fall under the empty
        // stack's item, so a filter that is an empty stack counts the empty slots.
        Map<Item, Integer> itemCounter = new HashMap<>();
        for (int i = 0; i < this.m_6643_(); i++) {
            ItemStack itemStack = this.items.get(i);
            Item item = itemStack.m_41720_();
            if (itemCounter.containsKey(item)) {
                itemCounter.put(item, itemCounter.get(item) + 1);
            } else {
                itemCounter.put(item, 1);
            }
        }

        if (matchesStack != null) {
            return itemCounter.getOrDefault(matchesStack.m_41720_(), 0);
        } else {
            // The empty slots' key is left out of the distinct count. Example: stone, stone, dirt
            // and 15 empty slots give 2.
            if (itemCounter.containsKey(ItemStack.f_41583_.m_41720_())) {
                return itemCounter.size() - 1;
            } else {
                return itemCounter.size();
            }
        }
    }
}
