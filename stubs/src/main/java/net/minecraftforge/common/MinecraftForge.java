package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/** Stand-in for the mod loader: the bus the game posts its events on, new for each game. */
public class MinecraftForge {
    public static EventBus EVENT_BUS = new EventBus();
}
