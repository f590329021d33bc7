package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for the game: the display size divided by the GUI scale. */
public class ScaledResolution {
    private final int width;
    private final int height;

    public ScaledResolution(Minecraft mc) {
        width = mc.displayWidth / mc.guiScale;
        height = mc.displayHeight / mc.guiScale;
    }

    public int func_78326_a() {
        return width;
    }

    public int func_78328_b() {
        return height;
    }
}
