package net.minecraft.world.storage;

/** Stand-in for the game: the contents of a map item. */
public class MapData {
}
