package net.minecraft.client.gui;

import net.minecraft.world.storage.MapData;

/** Stand-in for the game: draws a map's contents, printed as one line. */
public class MapItemRenderer {
    public void func_148250_a(MapData mapData, boolean noOverlay) {
        System.out.println("map");
    }
}
