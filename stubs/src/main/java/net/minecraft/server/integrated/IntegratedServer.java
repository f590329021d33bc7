package net.minecraft.server.integrated;

/** Stand-in for the game: the server of a single-player world. */
public class IntegratedServer {
    private final String worldName;

    public IntegratedServer(String worldNameIn) {
        worldName = worldNameIn;
    }

    public String func_71221_J() {
        return worldName;
    }
}
