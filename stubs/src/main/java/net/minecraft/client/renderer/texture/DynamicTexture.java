package net.minecraft.client.renderer.texture;

/** Stand-in for the game: a texture made from pixels; uploading does nothing. */
public class DynamicTexture {
    private final int[] pixels;

    public DynamicTexture(int width, int height) {
        pixels = new int[width * height];
    }

    public int[] func_110565_c() {
        return pixels;
    }

    public void func_110564_a() {
    }
}
