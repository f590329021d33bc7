package net.minecraft.nbt;

import java.io.Serializable;

/** Stand-in for the game: a tag of the game's data format; the stand-in stores it serialized. */
public abstract class NBTBase implements Serializable {
}
