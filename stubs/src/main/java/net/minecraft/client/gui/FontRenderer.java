package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's font: every character is 6 px wide and a formatting code ("§" and a
 * character) has no width. Drawn text is printed as one line.
 */
public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7') {
                ++i;
            } else {
                width += 6;
            }
        }
        return width;
    }

    /** Wraps at a space, which is dropped, and inside a word only when it alone is too wide. */
    public List<String> func_78271_c(String text, int width) {
        List<String> lines = new ArrayList<>();
        while (func_78256_a(text) > width) {
            int end = 1;
            while (func_78256_a(text.substring(0, end + 1)) <= width) {
                ++end;
            }
            int space = text.lastIndexOf(' ', end);
            if (space > 0) {
                lines.add(text.substring(0, space));
                text = text.substring(space + 1);
            } else {
                lines.add(text.substring(0, end));
                text = text.substring(end);
            }
        }
        lines.add(text);
        return lines;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        System.out.printf("text \"%s\" at %d,%d color %08x%n", text, x, y, color);
        return x + func_78256_a(text);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return func_78276_b(text, (int) x, (int) y, color);
    }
}
