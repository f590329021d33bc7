package net.minecraftforge.fml.relauncher;

/** Stand-in for the mod loader: the side code runs on. */
public enum Side {
    CLIENT, SERVER
}
