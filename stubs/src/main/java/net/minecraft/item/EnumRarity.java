package net.minecraft.item;

import net.minecraft.util.EnumChatFormatting;

/** Stand-in for the game: how rare an item is, shown by its name's colour. */
public enum EnumRarity {
    COMMON(EnumChatFormatting.WHITE);

    public final EnumChatFormatting field_77937_e;

    EnumRarity(EnumChatFormatting colour) {
        field_77937_e = colour;
    }
}
