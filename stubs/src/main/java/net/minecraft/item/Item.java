package net.minecraft.item;

/** Stand-in for the game: an item, with its shown name and stack limit. */
public class Item {
    public final String name;
    public final int maxStackSize;

    public Item(String nameIn, int maxStackSizeIn) {
        name = nameIn;
        maxStackSize = maxStackSizeIn;
    }
}
