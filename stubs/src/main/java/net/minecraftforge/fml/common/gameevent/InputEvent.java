package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for the mod loader: input events. */
public class InputEvent extends Event {
    /** A key pressed with no screen open. */
    public static class KeyInputEvent extends InputEvent {
    }
}
