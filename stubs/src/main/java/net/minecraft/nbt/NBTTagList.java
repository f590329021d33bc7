package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game: a list of tags. */
public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<>();

    public void func_74742_a(NBTBase tag) {
        tags.add(tag);
    }

    public int func_74745_c() {
        return tags.size();
    }

    /**
     * Bad index throws here; the game gives an empty compound.
     */
    public NBTTagCompound func_150305_b(int index) {
        return (NBTTagCompound) tags.get(index);
    }

    boolean holds(boolean compounds) {
        for (NBTBase tag : tags) {
            if (tag instanceof NBTTagCompound != compounds) {
                return false;
            }
        }
        return true;
    }
}
