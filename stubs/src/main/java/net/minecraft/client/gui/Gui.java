/*
 * Texture calls print the client's bound texture with u and v truncated; the texture size, which
 * the game scales by, is ignored.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for the game's drawing helpers. Nothing is rendered: each thing drawn is printed as
 * one line, so a frame can be read.
 */
public class Gui {
    public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png");

    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        System.out.printf("rect %d,%d to %d,%d color %08x%n", left, top, right, bottom, color);
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x - font.func_78256_a(text) / 2, y, color);
    }

    public void func_73731_b(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, x, y, color);
    }

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        func_146110_a(x, y, u, v, width, height, 256, 256);
    }

    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth,
            float textureHeight) {
        System.out.printf("texture %s %d,%d %dx%d at %d,%d%n", Minecraft.func_71410_x().func_110434_K().bound,
                (int) u, (int) v, width, height, x, y);
    }
}
