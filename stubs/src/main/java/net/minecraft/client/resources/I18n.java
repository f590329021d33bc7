package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the game: texts from the loaded mods' assets/<modid>/lang/en_US.lang. */
public class I18n {
    private static final Map<String, String> texts = new HashMap<>();

    /** Reads a loaded mod's key=value lines; the start calls it for each mod it loads. */
    public static void load(String modid) throws IOException {
        InputStream stream = I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_US.lang");
        if (stream == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null;) {
                int split = line.indexOf('=');
                if (split > 0 && !line.startsWith("#")) {
                    texts.put(line.substring(0, split), line.substring(split + 1));
                }
            }
        }
    }

    /** The text for key, else the key itself. */
    public static String func_135052_a(String key, Object... args) {
        String text = texts.get(key);
        return text == null ? key : String.format(text, args);
    }
}
