package net.minecraftforge.fml.common.eventhandler;

/** Stand-in for the mod loader: the base of every posted event. */
public class Event {
}
