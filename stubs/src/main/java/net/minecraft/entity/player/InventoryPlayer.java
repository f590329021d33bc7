package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/** Stand-in for the game: 36 main slots (0-35) and the armour (36-39, boots to helmet). */
public class InventoryPlayer {
    public final ItemStack[] mainInventory = new ItemStack[36];
    public final ItemStack[] field_70460_b = new ItemStack[4];

    public int func_70447_i() {
        for (int i = 0; i < mainInventory.length; i++) {
            if (mainInventory[i] == null) {
                return i;
            }
        }
        return -1;
    }

    public int func_70302_i_() {
        return mainInventory.length + field_70460_b.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slot < mainInventory.length ? mainInventory[slot] : field_70460_b[slot - mainInventory.length];
    }
}
