package net.minecraft.client.renderer;

/** Stand-in for the game's item lighting: nothing is rendered, so each call does nothing. */
public class RenderHelper {
    public static void func_74520_c() {
    }

    public static void func_74518_a() {
    }
}
