package net.minecraft.client.settings;

/** Stand-in for the game: a named key; counts the presses not yet read. */
public class KeyBinding {
    public final int keyCode;
    private int pressCount;

    public KeyBinding(String description, int keyCodeIn, String category) {
        keyCode = keyCodeIn;
    }

    public void press() {
        ++pressCount;
    }

    public boolean func_151468_f() {
        if (pressCount == 0) {
            return false;
        }
        --pressCount;
        return true;
    }
}
