/*
 * Shows the name and health of a targeted living entity as two centred lines below the middle of
 * the screen. The health format comes from the mod's healthDisplayMode setting.
 */
package net.obrilor.aurora.gui;

import net.obrilor.aurora.AuroraMod;
import net.obrilor.aurora.settings.HealthDisplayMode;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IChatComponent;

public class GuiTargetId extends Gui {
    private final Minecraft mc;

    public GuiTargetId(Minecraft mcIn) {
        mc = mcIn;
    }

    public void draw(EntityLivingBase target) {
        // Nothing is drawn for a null target, when func_98034_c is true for the player, or when
        // field_74320_O is 2 or more.
        if (target == null || target.func_98034_c(mc.field_71439_g)) return;
        if (mc.field_71474_y.field_74320_O >= 2) {
            return;
        }

        ScaledResolution sr = new ScaledResolution(mc);
        int centerX = sr.func_78326_a() / 2;
        int centerY = sr.func_78328_b() / 2;

        IChatComponent targetName = new ChatComponentTranslation(target.func_145748_c_().func_150260_c());
        // Entities for which func_70631_g_ is true are named with a "Baby " prefix.
        if (target.func_70631_g_()) {
            targetName = new ChatComponentText("Baby ").func_150257_a(targetName);
        }
        String line1 = targetName.func_150254_d();
        String line2 = "";
        // Health is rounded up, e.g. 14.2 of 20. HP gives "15 HP", HP_FRACTION gives "15/20 HP",
        // PERCENT gives "71% HP". Any other mode leaves only " HP".
        switch (AuroraMod.getInstance().settings.healthDisplayMode) {
            case HealthDisplayMode.HP:
                line2 = Integer.toString((int)Math.ceil(target.func_110143_aJ()));
                break;
            case HealthDisplayMode.HP_FRACTION:
                // Current health is rounded up but maximum health is cut down, so 14.2 of 19.5
                // reads "15/19".
                line2 = (int)Math.ceil(target.func_110143_aJ()) + "/" + (int)target.func_110138_aP();
                break;
            case HealthDisplayMode.PERCENT:
                line2 = (int)Math.ceil((target.func_110143_aJ() / target.func_110138_aP() * 100)) + "%";
                break;
        }
        // The name sits 20 pixels below the screen centre and the health 32 below it, both in
        // white.
        this.func_73732_a(mc.field_71466_p, line1, centerX, centerY + 20, 0xFFFFFF);
        this.func_73732_a(mc.field_71466_p, line2 + " HP", centerX, centerY + 32, 0xFFFFFF);
    }
}
