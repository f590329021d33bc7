package net.minecraft.util;

/** Stand-in for the game: which typed characters may go into text. */
public class ChatAllowedCharacters {
    public static boolean func_71566_a(char c) {
        return c != '\u00a7' && c >= ' ' && c != 127;
    }
}
