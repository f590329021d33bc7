package com.mojang.authlib;

import java.util.UUID;

/** Stand-in for the sign-in library's player profile: an id and a name, nothing signed in. */
public class GameProfile {
    private final UUID id;

    public GameProfile(UUID idIn, String nameIn) {
        id = idIn;
    }

    public UUID getId() {
        return id;
    }
}
