/*
 * A blank button used as a layout spacer: it draws nothing and never counts as pressed.
 */
package net.obrilor.aurora.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

public class GuiEmpty extends GuiButton {

    public GuiEmpty(int x, int y) {
        // Given ID -1, which stays apart from the list-size IDs that addButton gives.
        super(-1, x, y, "");
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // Do nothing
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return false;
    }
}
