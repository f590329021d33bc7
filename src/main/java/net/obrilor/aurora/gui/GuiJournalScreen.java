/*
 * Full-screen editor for the journal entries held in a JournalData, each with a title and a body.
 * Setup adds two page arrows, Done and Cancel buttons, and two invisible buttons over the page and
 * the title strip; clicking those moves keyboard focus between body and title. Button handlers
 * change entryNo and write it back to data.currentEntry. Key presses go to typeInTitle or
 * typeInBook, which edit the entry's strings in place and move the matching caret. Each render
 * rewraps the body, then draws either an underscore caret at the end of the text or a thin bar
 * inside it, both blinking off updateCount.
 */
package net.obrilor.aurora.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.obrilor.aurora.journal.JournalData;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ChatAllowedCharacters;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;

public class GuiJournalScreen extends GuiScreen {
    /**
     * One texture holds the page background (146x180 at 0,0), the title strip (110x20 at 146,0)
     * and the arrow sprites from y 192.
     */
    private static final ResourceLocation journalAtlas = new ResourceLocation("aurora", "textures/journal.png");
    /**
     * Arrow button of 23x13 pixels that draws nothing while field_146125_m is false. The sprite
     * column moves 23 right on hover and the row 13 down for the back arrow, so a hovered back
     * arrow draws from (23, 205).
     */
    static class PageButton extends GuiButton {
        private final boolean goBack;
        
        public PageButton(int id, int x, int y, boolean doGoBack) {
            super(id, x, y, 23, 13, "");
            this.goBack = doGoBack;
        }
        
        @Override
        public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
            if (!this.field_146125_m) return;
            GlStateManager.func_179131_c(1, 1, 1, 1);
            mc.func_110434_K().func_110577_a(journalAtlas);
            int textureX = 0;
            int textureY = 192;
            // The left and top edges count as inside and the right and bottom edges do not,
            // matching the button's width and height.
            boolean hovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i &&
                    mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
            if (hovered) textureX += 23;
            if (goBack)  textureY += 13;
            this.func_73729_b(this.field_146128_h, this.field_146129_i, textureX, textureY, 23, 13);
        }
    }
    
    /**
     * Leaves click handling to GuiButton but draws nothing, so it acts as an invisible click area
     * laid over a region the screen draws itself.
     */
    static class HiddenButton extends GuiButton {
        public HiddenButton(int id, int x, int y, int width, int height) {
            super(id, x, y, width, height, "");
        }
        
        @Override
        public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        
        }
    }
    
    /**
     * One wrapped body line plus the index in the full content string where its first character
     * sits; the caret search expects sourceStart to rise from line to line.
     */
    private static class CaretLine {
        final String text;
        final int sourceStart;
        
        CaretLine(String text, int sourceStart) {
            this.text = text;
            this.sourceStart = sourceStart;
        }
    }
    
    private static final EnumChatFormatting bookFormat = EnumChatFormatting.BLACK;
    private static final EnumChatFormatting titleFormat = EnumChatFormatting.WHITE;
    
    private final FontRenderer fontRenderer;
    
    private PageButton entryButtonBack;
    private PageButton entryButtonNext;
    
    /**
     * Blink clock: updateCount / 10 being even shows the caret, so values 0-9 show it and 10-19
     * hide it; each key press resets it so the caret reappears at once.
     */
    private int updateCount = 0;
    
    private final JournalData data;
    /**
     * Index of the shown entry; the back button keeps it at 0 or above, and every button action
     * copies it into data.currentEntry.
     */
    private int entryNo;
    
    private boolean focusTitle = false;
    /**
     * Caret indices run from 0 to the length of their string, and both move to the end of the text
     * whenever the shown entry changes.
     */
    private int titleCaretPos;
    private int bodyCaretPos;
    
    public GuiJournalScreen(JournalData dataIn) {
        this.data = dataIn;
        // A negative stored entry index is clamped to 0 before the entry is read.
        this.entryNo = Math.max(0, data.currentEntry);
        this.titleCaretPos = data.getEntry(entryNo).title.length();
        this.bodyCaretPos = data.getEntry(entryNo).content.length();
        
        fontRenderer = Minecraft.func_71410_x().field_71466_p;
    }
    
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Makes a held key repeat; the close hook turns repeats off again.
        Keyboard.enableRepeatEvents(true);

        // The page's left edge is (width - 146) / 2, and the arrows sit in the 110-pixel strip to
        // its left: with width 400 the page starts at 127, the back arrow at 17 and the next arrow
        // at 104.
        field_146292_n.add(this.entryButtonBack = new PageButton(0, (field_146294_l - 146) / 2 - 110, 110, true));
        field_146292_n.add(this.entryButtonNext = new PageButton(1, (field_146294_l - 146) / 2 - 23, 110, false));

        field_146292_n.add(new GuiButton(2, field_146294_l / 2 - 100, 252, 98, 20, "Done"));
        field_146292_n.add(new GuiButton(3, field_146294_l / 2 + 2, 252, 98, 20, "Cancel"));
        
        // Button 4 covers exactly the page background and button 5 the title strip, giving the
        // body and title focus targets that func_146284_a handles.
        field_146292_n.add(new HiddenButton(4, (field_146294_l - 146) / 2, 64, 146, 180));
        field_146292_n.add(new HiddenButton(5, (field_146294_l - 146) / 2 - 110, 90, 110, 20));
        
        // Hides the back arrow when the first entry is shown.
        this.updateButtons();
    }
    
    @Override
    public void func_146281_b() {
        Keyboard.enableRepeatEvents(false);
        if (data != null) data.save();
    }
    
    @Override
    public void func_73876_c() {
        super.func_73876_c();
        ++updateCount;
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        String worldName = data.worldName;
        // A name such as ".mp$Server" is shown as "Server".
        if (worldName.startsWith(".mp$")) {
            worldName = worldName.substring(4);
        }
        this.func_73732_a(fontRenderer, "Journal (" + worldName + ")", field_146294_l / 2, 40, -1);
        field_146297_k.func_110434_K().func_110577_a(journalAtlas);
        func_73729_b((field_146294_l - 146) / 2, 64, 0, 0, 146, 180);
        func_73729_b((field_146294_l - 146) / 2 - 110, 90, 146, 0, 110, 20);
        
        JournalData.Entry entry = data.getEntry(entryNo);
        String titleString = entry.title;
        String contentString = entry.content;
        // True when the caret sits before the end of the focused text; a bar is then drawn at its
        // pixel position, otherwise an underscore is appended to the text as the caret.
        boolean drawPipeCaret;
        if (focusTitle) {
            drawPipeCaret = titleCaretPos < titleString.length();
        } else {
            drawPipeCaret = bodyCaretPos < contentString.length();
        }
        if (!drawPipeCaret) {
            EnumChatFormatting caretFormat = focusTitle ? titleFormat : bookFormat;
            // The underscore takes the focused text's colour in the visible blink phase and gray
            // in the other, and RESET stops that colour from carrying past it.
            String caret = (updateCount / 10 % 2 == 0 ? caretFormat + "_" : EnumChatFormatting.GRAY + "_") + EnumChatFormatting.RESET;
            if (focusTitle) titleString += caret;
            else contentString += caret;
        }
    
        this.func_73731_b(fontRenderer, titleString, (field_146294_l - 146) / 2 - 96, 96, -1);
        // The counter is 1-based, so entryNo 2 of 5 entries reads "3/5".
        String entryCounter = (entryNo + 1) + "/" + data.getEntries().size();
        // (width - 146 - 110) / 2 equals the page's left edge minus 55, the middle of the
        // 110-pixel strip.
        this.func_73732_a(fontRenderer, entryCounter, (field_146294_l - 146 - 110) / 2, 114, -1);
    
        int contentX = (field_146294_l - 146) / 2 + 16;
        int contentY = 80;
        // The 118-pixel wrap width must stay equal to the one given to getCaretLines, or the bar
        // caret lands on different lines than the drawn text.
        List<String> lines = getWrappedLines(contentString, 118);
        for (String line : lines) {
            // Opaque black.
            fontRenderer.func_78276_b(line, contentX, contentY, 0xFF000000);
            contentY += fontRenderer.field_78288_b;
        }
        
        if (drawPipeCaret && updateCount / 10 % 2 == 0) {
            int x; int y;
            int color;
            
            if (!focusTitle) {
                int startX = (field_146294_l - 146) / 2 + 16;
                int startY = 80;
                
                List<CaretLine> caretLines = getCaretLines(contentString, 118);
                int lineIndex = 0;
                CaretLine caretLine = caretLines.get(0);
                for (int i = 0; i < caretLines.size(); i++) {
                    CaretLine line = caretLines.get(i);
                    if (bodyCaretPos < line.sourceStart) break;
                    caretLine = line;
                    lineIndex  = i;
                }
                int offset = bodyCaretPos - caretLine.sourceStart;
                // A caret on a space dropped at a wrap would fall past the line's text, so the
                // offset is clamped to the line end.
                offset = Math.max(0, Math.min(offset, caretLine.text.length()));
                x = startX + fontRenderer.func_78256_a(caretLine.text.substring(0, offset));
                y = startY + lineIndex * fontRenderer.field_78288_b;
                color = 0xFF000000;
            } else {
                x = (field_146294_l - 146) / 2 - 96;
                y = 96;
                color = -1;
                // Here titleString has no underscore appended, because the bar and the underscore
                // never appear together.
                x += fontRenderer.func_78256_a(titleString.substring(0, titleCaretPos));
            }
    
            // Draws a bar one pixel wide reaching from one pixel above the line's y to nine pixels
            // below it.
            func_73734_a(x, y - 1, x + 1, y + 9, color);
        }
        
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
    
    @Override
    protected void func_146284_a(GuiButton button) {
        // The ids match the buttons created in func_73866_w_.
        switch (button.field_146127_k) {
            case 0:
                --this.entryNo;
                if (this.entryNo < 0) this.entryNo = 0;
                break;
            case 1:
                // When the new index reaches the entry count, focus moves to the title before
                // entryNo is advanced.
                if (this.entryNo + 1 >= data.getEntries().size()) focusTitle = true;
                ++this.entryNo;
                break;
            case 2:
                data.save();
                field_146297_k.func_147108_a(null);
                return;
            case 3:
                // Cancel reloads the journal before closing, dropping the edits made in memory.
                data.load();
                field_146297_k.func_147108_a(null);
                return;
            case 4:
                focusTitle = false;
                break;
            case 5:
                focusTitle = true;
                break;
        }
        
        // Only the two page arrows change the entry, so only they reset both carets to the end of
        // the new entry's text.
        if (button.field_146127_k == 0 || button.field_146127_k == 1) {
            this.titleCaretPos = data.getEntry(entryNo).title.length();
            this.bodyCaretPos = data.getEntry(entryNo).content.length();
        }
        
        // The constructor reads currentEntry, so a screen built later from the same data opens on
        // this entry.
        data.currentEntry = entryNo;
        this.updateButtons();
    }
    
    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        super.func_73869_a(typedChar, keyCode);
        // Tab switches focus and returns before the blink clock is reset.
        if (keyCode == Keyboard.KEY_TAB) {
            focusTitle = !focusTitle;
            return;
        }
    
        if (focusTitle) typeInTitle(typedChar, keyCode);
        else typeInBook(typedChar, keyCode);
        
        this.updateCount = 0;
    }
    
    private void updateButtons() {
        // Only the back arrow is ever hidden; the next arrow stays visible and can step past the
        // last entry.
        this.entryButtonBack.field_146125_m = this.entryNo > 0;
    }
    
    private void typeInTitle(char typedChar, int keyCode) {
        JournalData.Entry entry = data.getEntry(entryNo);
        
        switch (keyCode) {
            case Keyboard.KEY_BACK: // Backspace
                // Deletes the character before the caret; with the caret at 0 nothing changes.
                if (!entry.title.isEmpty() && titleCaretPos > 0) {
                    --titleCaretPos;
                    entry.title = deleteChar(entry.title, titleCaretPos);
                }
                break;
            case Keyboard.KEY_RETURN: // Enter
                focusTitle = false;
                break;
            case Keyboard.KEY_LEFT:
                titleCaretPos = Math.max(0, titleCaretPos - 1);
                break;
            case Keyboard.KEY_RIGHT:
                titleCaretPos = Math.min(entry.title.length(), titleCaretPos +1);
                break;
            default:
                // The width is measured before the insert, so a title just under the 96-pixel
                // limit can grow past it by one character. The limit is the space from the title's
                // x, 14 pixels into the 110-pixel strip, to the page edge.
                if (ChatAllowedCharacters.func_71566_a(typedChar) && this.fontRenderer.func_78256_a(entry.title) < 96) {
                    entry.title = insert(entry.title, typedChar, titleCaretPos);
                    ++titleCaretPos;
                }
                break;
        }
    }
    
    private void typeInBook(char typedChar, int keyCode) {
        JournalData.Entry entry = data.getEntry(entryNo);
    
        switch (keyCode) {
            case Keyboard.KEY_BACK: // Backspace
                // Backspace in an empty body deletes the whole entry, unless it is the first, and
                // moves to the previous entry with both carets at the end of its text.
                if (entry.content.isEmpty()) {
                    if (this.entryNo > 0) {
                        data.removeEntry(entryNo);
                        --entryNo;
                        data.currentEntry = entryNo;
                        titleCaretPos = data.getEntry(entryNo).title.length();
                        bodyCaretPos = data.getEntry(entryNo).content.length();
                        updateButtons();
                    }
                } else if (bodyCaretPos > 0) {
                    --bodyCaretPos;
                    entry.content = deleteChar(entry.content, bodyCaretPos);
                }
                break;
            case Keyboard.KEY_RETURN: // Enter
                // The newline becomes a paragraph break in both wrapping methods.
                entry.content = insert(entry.content, "\n", bodyCaretPos);
                ++bodyCaretPos;
                break;
            case Keyboard.KEY_LEFT:
                bodyCaretPos = Math.max(0, bodyCaretPos -1);
                break;
            case Keyboard.KEY_RIGHT:
                bodyCaretPos  = Math.min(entry.content.length(), bodyCaretPos +1);
                break;
            default:
                // The body has no length or width limit; extra text just wraps onto more lines.
                if (ChatAllowedCharacters.func_71566_a(typedChar)) {
                    entry.content = insert(entry.content, typedChar, bodyCaretPos);
                    ++bodyCaretPos;
                }
                break;
        }
    }
    
    /**
     * Wraps each newline-separated paragraph on its own with {@link FontRenderer#func_78271_c},
     * keeping empty paragraphs as empty lines.
     */
    private List<String> getWrappedLines(String text, int width) {
        List<String> lines = new ArrayList<>();
        // The limit -1 keeps trailing empty strings, so "a\n" gives ["a", ""] and the empty last
        // line is drawn and can hold the caret.
        String[] paragraphs = text.split("\n", -1);
        
        for (String paragraph : paragraphs) {
            if (paragraph.isEmpty()) {
                lines.add("");
            } else {
                lines.addAll(this.fontRenderer.func_78271_c(paragraph, width));
            }
        }
        
        return lines;
    }
    
    /**
     * Wraps text exactly as getWrappedLines does, and also records where each line starts in the
     * source. Each paragraph advances the source index by its length plus one for its newline, so
     * "ab\ncd" gives lines starting at 0 and 3.
     */
    private List<CaretLine> getCaretLines(String text, int width) {
        List<CaretLine> result = new ArrayList<>();

        int sourcePos = 0;
        String[] paragraphs = text.split("\n", -1);
    
        for (String paragraph : paragraphs) {
            if (paragraph.isEmpty()) {
                result.add(new CaretLine("", sourcePos));
            } else {
                List<String> wrapped = this.fontRenderer.func_78271_c(paragraph, width);
    
                int wrapSearchPos = 0;
    
                for (String line : wrapped) {
                    result.add(new CaretLine(line, sourcePos + wrapSearchPos));
                    // With "hello world" wrapped as "hello" and "world", the index goes to 5, then
                    // past the space to 6, so the second line starts at 6.
                    wrapSearchPos += line.length();
                    // If splitting because of the width,
                    // there will be a space character which gets elided
                    if (wrapSearchPos < paragraph.length() && paragraph.charAt(wrapSearchPos) == ' ') {
                        ++wrapSearchPos;
                    }
                }
            }
            sourcePos += paragraph.length() + 1;
        }

        return result;
    }
    
    /**
     * Inserts c at index p, which must lie between 0 and the length of s.
     */
    private String insert(String s, char c, int p) {
        StringBuilder builder = new StringBuilder(s);
        builder.insert(p, c);
        return builder.toString();
    }
    
    private String deleteChar(String s, int p) {
        StringBuilder builder = new StringBuilder(s);
        // Removes the single character at p; when p equals the length, the delete is empty and the
        // string is unchanged.
        builder.delete(p, p+1);
        return builder.toString();
    }
    
    private String insert(String s, String s2, int p) {
        StringBuilder builder = new StringBuilder(s);
        builder.insert(p, s2);
        return builder.toString();
    }
}
