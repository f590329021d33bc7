/*
 * A button that steps its IValueSource each time it is pressed and shows a localized "label:
 * value" caption, rebuilt after every change.
 */
package net.obrilor.aurora.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;

public class GuiOptionButton extends GuiButton {
    protected String optionName;
    protected String labelText;
    protected IValueSource<?> valueSource;
    
    public GuiOptionButton(String optionNameIn, IValueSource<?> valueSourceIn) {
        super(-1, 0, 0, "");
        this.field_146120_f = 200;
        this.optionName = optionNameIn;
        this.labelText = "aurora." + optionName + ".label";
        this.valueSource = valueSourceIn;
        updateLabel();
    }
    
    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        boolean isPressed = super.func_146116_c(mc, mouseX, mouseY);
        
        if (isPressed) {
            this.valueSource.nextValue();
            updateLabel();
        }
        
        return isPressed;
    }
    
    private void updateLabel() {
        // For option "minimap" with value true the key is "aurora.minimap.value.true". A result
        // that still contains ".value." counts as untranslated, and the shared key
        // "aurora.value.true" is used instead.
        String valueText = "aurora." + this.optionName + ".value." + this.valueSource.getValue();
        String localizedLabel = I18n.func_135052_a(this.labelText);
        String localizedValue = I18n.func_135052_a(valueText);
        if (localizedValue.contains(".value.")) {
            localizedValue = I18n.func_135052_a("aurora.value." + this.valueSource.getValue());
        }
        this.field_146126_j = localizedLabel + ": " + localizedValue;
    }
}
