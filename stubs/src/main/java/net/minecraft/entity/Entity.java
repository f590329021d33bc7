package net.minecraft.entity;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

/** Stand-in for the game: a named thing at a position. */
public class Entity {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    private final String name;

    public Entity(String nameIn) {
        name = nameIn;
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(name);
    }
}
