package net.minecraft.util;

import net.minecraft.entity.Entity;

/** Stand-in for the game: what the crosshair is on. */
public class MovingObjectPosition {
    public Entity field_72308_g;

    public MovingObjectPosition(Entity entity) {
        field_72308_g = entity;
    }
}
