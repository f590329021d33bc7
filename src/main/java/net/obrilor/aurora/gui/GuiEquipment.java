/*
 * Draws the four armor slots of the viewed player as item icons near the bottom of the screen.
 * Blending and the item lighting helper are turned on before drawing and turned off again after,
 * and the texture Gui.field_110324_m is bound again, so later HUD drawing starts from that state.
 */
package net.obrilor.aurora.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class GuiEquipment extends Gui {

    private final Minecraft mc;

    public GuiEquipment(Minecraft mcIn) {
        mc = mcIn;
    }

    public void draw(float partialTicks) {
        // Returns before any GL state changes when func_175606_aa() is not an EntityPlayer, so
        // there is nothing to restore.
        if (!(mc.func_175606_aa() instanceof EntityPlayer)) {
            return;
        }

        ScaledResolution sr = new ScaledResolution(mc);

        GlStateManager.func_179091_B();
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        RenderHelper.func_74520_c();

        EntityPlayer player = (EntityPlayer) mc.func_175606_aa();
        // On a scaled width of 427, startX is 47 and the slots land at x 47, 65, 83 and 101. Empty
        // slots are skipped but keep their gap.
        int startX = sr.func_78326_a() / 2 - 166;
        for (int i = 0; i < 4; i++) {
            // Reads field_70460_b from index 3 down to 0, so index 3 is drawn leftmost.
            ItemStack armor = player.field_71071_by.field_70460_b[3 - i];

            if (armor != null) {
                // Every icon sits 19 pixels above the bottom of the scaled screen: 16 for the icon
                // plus 3 of margin.
                renderArmorItem(armor, startX + i * 18, sr.func_78328_b() - 16 - 3, partialTicks);
            }
        }

        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();
        GlStateManager.func_179084_k();
        mc.func_110434_K().func_110577_a(Gui.field_110324_m);
    }

    protected void renderArmorItem(ItemStack stack, int xPos, int yPos, float partialTicks) {
        // Squash-and-stretch while the item's pickup animation is still running
        float bobTime = stack.field_77992_b - partialTicks;
        if (bobTime > 0.0F) {
            GlStateManager.func_179094_E();
            // With bobTime 5, scale is 2, so the icon is squeezed to half width and stretched to
            // 1.5 times height, around the point (xPos + 8, yPos + 12).
            float scale = 1.0F + bobTime / 5.0F;
            GlStateManager.func_179109_b(xPos + 8, yPos + 12, 0.0F);
            GlStateManager.func_179152_a(1.0F / scale, (scale + 1.0F) / 2.0F, 1.0F);
            GlStateManager.func_179109_b(-(xPos + 8), -(yPos + 12), 0.0F);
        }

        mc.func_175599_af().func_180450_b(stack, xPos, yPos);
        // The pop uses the same condition as the push, so the matrix stack stays balanced.
        if (bobTime > 0.0F) {
            GlStateManager.func_179121_F();
        }

        // Drawn after the pop, so this overlay keeps normal size while the icon is scaled.
        mc.func_175599_af().func_175030_a(mc.field_71466_p, stack, xPos, yPos);
    }
}
