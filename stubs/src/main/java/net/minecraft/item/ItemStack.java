package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for the game: a count of one item. */
public class ItemStack {
    public final Item item;
    public int field_77994_a;
    public int field_77992_b;
    private String displayName;

    public ItemStack(Block block) {
        this(block.item, 1);
    }

    public ItemStack(Item itemIn, int count) {
        item = itemIn;
        field_77994_a = count;
        displayName = itemIn.name;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a);
        copy.field_77992_b = field_77992_b;
        copy.displayName = displayName;
        return copy;
    }

    /**
     * Compares items only; the game also compares damage.
     */
    public boolean func_77969_a(ItemStack other) {
        return other != null && other.item == item;
    }

    public int func_77976_d() {
        return item.maxStackSize;
    }

    /**
     * Just the name; the game adds lines such as enchantments.
     */
    public List<String> func_82840_a(EntityPlayer player, boolean advanced) {
        List<String> tooltip = new ArrayList<>();
        tooltip.add(displayName);
        return tooltip;
    }

    public EnumRarity func_77953_t() {
        return EnumRarity.COMMON;
    }

    public ItemStack func_151001_c(String name) {
        displayName = name;
        return this;
    }
}
