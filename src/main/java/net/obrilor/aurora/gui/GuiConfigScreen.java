/*
 * Builds the settings screen as one vertical column. Four option buttons are each backed by a
 * ValueSource that reads, cycles and writes one field of the shared ModSettings. A blank spacer
 * and a Done button follow. Done saves the settings and closes the screen. performLayout runs last
 * and positions everything in field_146292_n, so it must stay after all the add calls.
 */
package net.obrilor.aurora.gui;

import net.obrilor.aurora.settings.ModSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiConfigScreen extends GuiScreen {

    private final ModSettings settings;

    public GuiConfigScreen(ModSettings settingsIn) {
        settings = settingsIn;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        field_146292_n.add(new GuiOptionButton("healthDisplayStyle", new ValueSource<Integer>() {
            @Override
            public Integer getValue() {
                return settings.healthDisplayMode;
            }

            @Override
            public void setValue(Integer value) {
                settings.healthDisplayMode = value;
            }

            @Override
            public Integer getNextValue() {
                // Cycles through 0, 1 and 2; from 2 it wraps back to 0.
                return (settings.healthDisplayMode + 1) % 3;
            }
        }));

        field_146292_n.add(new GuiOptionButton("showTargetId", new ValueSource<Boolean>() {
            @Override
            public Boolean getValue() {
                return settings.showTargetId;
            }

            @Override
            public Boolean getNextValue() {
                return !settings.showTargetId;
            }

            @Override
            public void setValue(Boolean value) {
                settings.showTargetId = value;
            }
        }));

        field_146292_n.add(new GuiOptionButton("showEquipment", new ValueSource<Boolean>() {
            @Override
            public Boolean getValue() {
                return settings.showEquipment;
            }

            @Override
            public Boolean getNextValue() {
                return !settings.showEquipment;
            }

            @Override
            public void setValue(Boolean value) {
                settings.showEquipment = value;
            }
        }));

        field_146292_n.add(new GuiOptionButton("showPickups", new ValueSource<Boolean>() {
            @Override
            public Boolean getValue() {
                return settings.showPickups;
            }

            @Override
            public Boolean getNextValue() {
                return !settings.showPickups;
            }

            @Override
            public void setValue(Boolean value) {
                settings.showPickups = value;
            }
        }));

        addSpace();
        // Saving happens before the screen is closed, so the file on disk holds the latest choices
        // whenever the screen shuts through this button.
        addButton("Done", () -> {
            settings.save();
            field_146297_k.func_147108_a(null);
        });

        performLayout();
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // The background is drawn first, then the title centered at y 40 in white, and the super
        // call draws the buttons last on top.
        func_146276_q_();

        func_73732_a(field_146297_k.field_71466_p, "Aurora Settings", field_146294_l / 2, 40, 0xffffff);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    /**
     * The spacer takes a slot in the layout, which leaves a 24-pixel gap before Done.
     */
    private void addSpace() {
        field_146292_n.add(new GuiEmpty(0, 0));
    }

    private void addButton(String label, final Runnable action) {
        // The ID is the list size at the time of adding; Done comes after four options and a
        // spacer, so its ID is 5.
        GuiButton button = new GuiButton(field_146292_n.size(), 0, 0, label) {
            @Override
            public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
                boolean pressed = super.func_146116_c(mc, mouseX, mouseY);
                // The action runs only when the base class reports a press, so a click outside the
                // button does nothing.
                if (pressed) {
                    action.run();
                }
                return pressed;
            }
        };

        // Set before layout, because performLayout centers each button using its width.
        button.field_146120_f = 200;
        field_146292_n.add(button);
    }

    private void performLayout() {
        // Stack all buttons vertically, centered horizontally
        int y = (field_146295_m / 4) + 4;
        for (GuiButton button : field_146292_n) {
            button.field_146128_h = (field_146294_l / 2) - (button.field_146120_f / 2);
            button.field_146129_i = y;
            y += 24;
        }
    }
}
