package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

/** Stand-in for the game: an item lying in the world. */
public class EntityItem extends Entity {
    private final ItemStack stack;
    private final boolean delayed;

    public EntityItem(ItemStack stackIn, boolean delayedIn) {
        super("Item");
        stack = stackIn;
        delayed = delayedIn;
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    /**
     * Fixed at construction here, where the game counts a delay down.
     */
    public boolean func_174874_s() {
        return delayed;
    }
}
