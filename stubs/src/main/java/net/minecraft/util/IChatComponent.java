package net.minecraft.util;

/** Stand-in for the game: a piece of chat text with appended pieces. */
public interface IChatComponent {
    IChatComponent func_150257_a(IChatComponent sibling);

    String func_150254_d();

    String func_150260_c();
}
