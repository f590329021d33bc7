package net.minecraft.util;

/** Stand-in for the game: names a resource as domain:path. */
public class ResourceLocation {
    public final String domain;
    public final String path;

    public ResourceLocation(String pathIn) {
        this("minecraft", pathIn);
    }

    public ResourceLocation(String domainIn, String pathIn) {
        domain = domainIn;
        path = pathIn;
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
