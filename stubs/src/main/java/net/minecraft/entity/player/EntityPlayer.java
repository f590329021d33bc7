package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;

/** Stand-in for the game: a player, with a profile and an inventory. */
public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    private final GameProfile profile;

    public EntityPlayer(GameProfile profileIn) {
        super("Player", 20, 20, false, false);
        profile = profileIn;
    }

    public GameProfile func_146103_bH() {
        return profile;
    }
}
