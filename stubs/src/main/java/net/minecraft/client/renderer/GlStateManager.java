package net.minecraft.client.renderer;

/** Stand-in for the game's GL state: nothing is rendered, so each call does nothing. */
public class GlStateManager {
    public static void func_179091_B() {
    }

    public static void func_179101_C() {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_179118_c() {
    }

    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    /**
     * All four factors are ignored here, while the game hands them to OpenGL.
     */
    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }
}
