package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for the mod loader: posted while the in-game overlay is drawn. */
public class RenderGameOverlayEvent extends Event {
    public enum ElementType {
        ALL, HOTBAR
    }

    public final ElementType type;
    public final float partialTicks;

    public RenderGameOverlayEvent(ElementType typeIn, float partialTicksIn) {
        type = typeIn;
        partialTicks = partialTicksIn;
    }

    /** After an element is drawn. */
    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType typeIn, float partialTicksIn) {
            super(typeIn, partialTicksIn);
        }
    }
}
