/*
 * Shows up to three recent item pickups as white text in the bottom-right corner, newest at the
 * bottom. addItem adds new stacks at the front or merges a matching stack into the front entry.
 * Each draw call ages the shown entries by deltaTime and fades them out from age 4 to 5. It also
 * drops the oldest entry once that entry reaches age 5.
 */
package net.obrilor.aurora.gui;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class GuiPickupToast extends Gui {
    private final Minecraft mc;

    public static class Entry {
        public float age;
        public ItemStack stack;

        public Entry(ItemStack stackIn) {
            stack = stackIn;
            age = 0;
        }
    }

    /**
     * Newest entry first, at index 0, with at most three entries kept by addItem.
     */
    private final LinkedList<Entry> pickups = new LinkedList<>();

    public GuiPickupToast(Minecraft mcIn) {
        mc = mcIn;
    }

    public void draw(float deltaTime) {
        ScaledResolution sr = new ScaledResolution(mc);
        int startX = sr.func_78326_a() - 2;
        int startY = sr.func_78328_b() - 10;
        FontRenderer fontRenderer = mc.field_71466_p;

        for (int i = 0; i < Math.min(pickups.size(), 3); i++) {
            Entry entry = pickups.get(i);
            List<String> tooltip = entry.stack.func_82840_a(mc.field_71439_g, false);
            String itemName = entry.stack.func_77953_t().field_77937_e + tooltip.get(0);
            // The text reads like "3x " followed by the formatting from func_77953_t and the first
            // tooltip line, and it is right-aligned against startX.
            String text = entry.stack.field_77994_a + "x " + itemName;
            int textWidth = fontRenderer.func_78256_a(text);

            double fade = 1.0;
            float fadeStart = 4; float fadeDuration = 1;
            entry.age += deltaTime;
            if (entry.age > fadeStart) {
                // Full opacity up to age 4, then a linear fall: at age 4.5 the fade is 0.5, which
                // gives an alpha of 127.
                float fadeProgress = (entry.age - fadeStart) / fadeDuration;
                fadeProgress = Math.min(Math.max(fadeProgress, 0), 1);
                fade -= fadeProgress;
            }
            fade = Math.min(Math.max(fade, 0.0), 1.0);

            int alpha = (int)(255.0*fade);
            // At an alpha of 3 or less the text is skipped rather than drawn almost invisibly.
            if (alpha > 3) {
                GlStateManager.func_179147_l();
                GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
                // White, with alpha shifted into the top byte.
                fontRenderer.func_175063_a(text, startX - textWidth, startY - i * 10, 0xFFFFFF + (alpha << 24));
                GlStateManager.func_179118_c();
                GlStateManager.func_179084_k();
            }
        }

        // Removes at most one entry per call: the last, which is the oldest, once its age reaches
        // 5.
        if (!pickups.isEmpty() && pickups.getLast().age >= 5) {
            pickups.removeLast();
        }
    }

    public void addItem(ItemStack stack) {
        if (!pickups.isEmpty()) {
            Entry front = pickups.getFirst();
            // A stack matching the front entry adds its count to that entry and restarts its fade
            // instead of taking a new row.
            if (front.stack.func_77969_a(stack)) {
                front.stack.field_77994_a += stack.field_77994_a;
                front.age = 0;
                return;
            }
        }
        ItemStack myStack = stack;
        if (stack == null) {
            // A null pickup is shown under a placeholder stack named "Unknown".
            myStack = new ItemStack(Blocks.field_150350_a).func_151001_c("Unknown");
        }
        pickups.add(0, new Entry(myStack.func_77946_l()));
        while (pickups.size() > 3) {
            pickups.removeLast();
        }
    }

    protected void renderItem(ItemStack stack, int xPos, int yPos, double fade) {
        GlStateManager.func_179091_B();
        RenderHelper.func_74520_c();
        // The colour's alpha follows fade while the item is drawn and is set back to opaque so
        // later draws are not tinted.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, (float)fade);
        mc.func_175599_af().func_180450_b(stack, xPos, yPos);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        RenderHelper.func_74518_a();
        GlStateManager.func_179101_C();
    }
}
