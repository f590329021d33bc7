package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game: named values; a missing one reads as "", 0 or an empty list. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> values = new HashMap<>();

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74772_a(String key, long value) {
        values.put(key, value);
    }

    public long func_74763_f(String key) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : 0;
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74782_a(String key, NBTBase tag) {
        values.put(key, tag);
    }

    /** The list under key when its elements are of the type (10: compounds), else an empty one. */
    public NBTTagList func_150295_c(String key, int type) {
        Object value = values.get(key);
        if (value instanceof NBTTagList && ((NBTTagList) value).holds(type == 10)) {
            return (NBTTagList) value;
        }
        return new NBTTagList();
    }
}
