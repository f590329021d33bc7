package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's options: the view and the registered key bindings. */
public class GameSettings {
    /** 0 first person, 1 third person from behind, 2 from the front. */
    public int field_74320_O;
    public final List<KeyBinding> keyBindings = new ArrayList<>();
}
