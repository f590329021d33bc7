package net.minecraft.client.renderer;

import net.minecraft.client.gui.MapItemRenderer;

/** Stand-in for the game: hands out the map renderer. */
public class EntityRenderer {
    private final MapItemRenderer mapItemRenderer = new MapItemRenderer();

    public MapItemRenderer func_147701_i() {
        return mapItemRenderer;
    }
}
