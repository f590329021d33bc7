package net.minecraft.util;

/** Stand-in for the game: the formatting codes the mod uses, written as "§" and a character. */
public enum EnumChatFormatting {
    BLACK('0'), GRAY('7'), WHITE('f'), RESET('r');

    private final char code;

    EnumChatFormatting(char codeIn) {
        code = codeIn;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
