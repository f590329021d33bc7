package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for the mod loader: tick events. */
public class TickEvent extends Event {
    /** One client tick. */
    public static class ClientTickEvent extends TickEvent {
    }
}
