package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

/** Stand-in for the game: an item drawn is printed as one line, its count as text. */
public class RenderItem {
    public void func_180450_b(ItemStack stack, int x, int y) {
        System.out.printf("item %s at %d,%d%n", stack.func_82840_a(null, false).get(0), x, y);
    }

    public void func_175030_a(FontRenderer font, ItemStack stack, int x, int y) {
        if (stack.field_77994_a > 1) {
            String count = String.valueOf(stack.field_77994_a);
            font.func_175063_a(count, x + 17 - font.func_78256_a(count), y + 9, 0xffffff);
        }
    }
}
