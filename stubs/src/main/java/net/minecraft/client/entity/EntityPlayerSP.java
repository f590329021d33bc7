package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for the game: the local player. */
public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(GameProfile profile) {
        super(profile);
    }
}
