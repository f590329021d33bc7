package net.minecraft.block;

import net.minecraft.item.Item;

/** Stand-in for the game: a block, with the item that stands for it. */
public class Block {
    public final Item item;

    public Block(String name) {
        item = new Item(name, 64);
    }
}
