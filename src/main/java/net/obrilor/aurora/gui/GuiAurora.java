/*
 * Draws the in-game HUD. Each frame it takes the elapsed real time since the last frame and reads
 * the shared settings. It then draws the target info, armor display and pickup display that the
 * settings allow. The event handler reaches the pickup display through getPickupsGui() to add
 * items to it.
 */
package net.obrilor.aurora.gui;

import net.obrilor.aurora.AuroraMod;
import net.obrilor.aurora.settings.ModSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;

public class GuiAurora extends Gui {

    private final Minecraft mc;

    private final GuiNewMinimap minimap;
    private final GuiTargetId targetId;
    private final GuiEquipment equipmentStatus;
    private final GuiPickupToast pickups;

    /**
     * Set at construction, so the first frame's delta also counts the time from construction to
     * that first render.
     */
    private long lastTime = System.nanoTime();

    public GuiAurora(Minecraft mcIn) {
        mc = mcIn;
        minimap = new GuiNewMinimap(mcIn);
        targetId = new GuiTargetId(mcIn);
        equipmentStatus = new GuiEquipment(mcIn);
        pickups = new GuiPickupToast(mcIn);
    }

    public void renderGameOverlay(float partialTicks) {
        long now = System.nanoTime();
        // Nanoseconds become seconds; a frame 16,666,667 ns after the last gives about 0.0167.
        float deltaTime = (now - lastTime) / 1000000000f;
        lastTime = now;

        // The settings are read on every frame, so a change made on the settings screen applies on
        // the next frame.
        ModSettings settings = AuroraMod.getInstance().settings;

        // The target is drawn only when field_71476_x is non-null and its field_72308_g is an
        // EntityLivingBase, which makes the cast below valid.
        if (settings.showTargetId
                && mc.field_71476_x != null
                && mc.field_71476_x.field_72308_g instanceof EntityLivingBase) {
            EntityLivingBase target = (EntityLivingBase) mc.field_71476_x.field_72308_g;
            targetId.draw(target);
        }

        if (settings.showEquipment) {
            equipmentStatus.draw(partialTicks);
        }

        if (settings.showPickups) {
            pickups.draw(deltaTime);
        }
    }

    public void update() {

    }

    public GuiPickupToast getPickupsGui() {
        return pickups;
    }
}
