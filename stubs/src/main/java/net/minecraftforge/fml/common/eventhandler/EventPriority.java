package net.minecraftforge.fml.common.eventhandler;

/** Stand-in for the mod loader: the stand-in bus calls every handler alike. */
public enum EventPriority {
    NORMAL
}
