package net.minecraft.util;

import net.minecraft.client.resources.I18n;

/** Stand-in for the game: chat text that is the translation of a key. */
public class ChatComponentTranslation extends ChatComponentText {
    public ChatComponentTranslation(String key, Object... args) {
        super(I18n.func_135052_a(key, args));
    }
}
