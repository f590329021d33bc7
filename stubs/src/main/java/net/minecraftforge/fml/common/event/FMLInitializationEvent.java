package net.minecraftforge.fml.common.event;

/** Stand-in for the mod loader: the second loading step. */
public class FMLInitializationEvent {
}
