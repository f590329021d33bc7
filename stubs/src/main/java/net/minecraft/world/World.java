package net.minecraft.world;

/** Stand-in for the game: a loaded world, which the mod only hands on. */
public class World {
}
