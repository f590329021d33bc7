package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for the game's textures: remembers the bound one, and reports a mod's texture that is
 * not on the classpath, as the game logs it.
 */
public class TextureManager {
    public ResourceLocation bound;
    private int dynamicCount;

    public void func_110577_a(ResourceLocation location) {
        bound = location;
        if (!location.domain.equals("minecraft")
                && TextureManager.class.getResource("/assets/" + location.domain + "/" + location.path) == null) {
            System.out.println("missing texture " + location);
        }
    }

    public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
        return new ResourceLocation("dynamic/" + name + "_" + ++dynamicCount);
    }
}
