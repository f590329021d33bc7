/*
 * Drawing prints the label, position and size where the game draws the button texture and a
 * centred label, and no hover state is kept.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for the game: a button, drawn as its label; pressed by a click inside it. */
public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;
    public boolean field_146125_m = true;
    public boolean field_146124_l = true;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = text;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (field_146125_m) {
            System.out.printf("button \"%s\" at %d,%d %dx%d%n", field_146126_j, field_146128_h, field_146129_i,
                    field_146120_f, field_146121_g);
        }
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }
}
