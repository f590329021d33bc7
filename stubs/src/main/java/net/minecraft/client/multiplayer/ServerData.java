package net.minecraft.client.multiplayer;

/** Stand-in for the game: the multiplayer server joined. */
public class ServerData {
    public final String field_78845_b;

    public ServerData(String address) {
        field_78845_b = address;
    }
}
