package net.minecraft.util;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game: plain chat text; the stand-in keeps no style, so both texts agree. */
public class ChatComponentText implements IChatComponent {
    private final String text;
    private final List<IChatComponent> siblings = new ArrayList<>();

    public ChatComponentText(String textIn) {
        text = textIn;
    }

    @Override
    public IChatComponent func_150257_a(IChatComponent sibling) {
        // The game also makes the sibling inherit this style; nothing is inherited here.
        siblings.add(sibling);
        return this;
    }

    @Override
    public String func_150254_d() {
        return func_150260_c();
    }

    @Override
    public String func_150260_c() {
        StringBuilder builder = new StringBuilder(text);
        for (IChatComponent sibling : siblings) {
            builder.append(sibling.func_150260_c());
        }
        return builder.toString();
    }
}
