package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for the mod loader: world events. */
public class WorldEvent extends Event {
    public final World world;

    public WorldEvent(World worldIn) {
        world = worldIn;
    }

    /** A world has been loaded. */
    public static class Load extends WorldEvent {
        public Load(World worldIn) {
            super(worldIn);
        }
    }
}
