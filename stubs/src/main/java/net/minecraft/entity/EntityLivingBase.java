package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;

/** Stand-in for the game: a living entity with health. */
public class EntityLivingBase extends Entity {
    private final float health;
    private final float maxHealth;
    private final boolean child;
    private final boolean invisible;

    public EntityLivingBase(String name, float healthIn, float maxHealthIn, boolean childIn, boolean invisibleIn) {
        super(name);
        health = healthIn;
        maxHealth = maxHealthIn;
        child = childIn;
        invisible = invisibleIn;
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public boolean func_70631_g_() {
        return child;
    }

    /**
     * The player is ignored here; the game also lets teammates see invisible friends.
     */
    public boolean func_98034_c(EntityPlayer player) {
        return invisible;
    }
}
