package net.minecraft.init;

import net.minecraft.block.Block;

/** Stand-in for the game: the blocks the mod names. */
public class Blocks {
    public static final Block field_150350_a = new Block("Air");
}
