/*
 * Checks the finer rules behind the mod's jobs, some through the stub start's commands and printed
 * frames, some by calling the mod's settings, pickup toast and journal data directly. Settings set
 * on the mod instance apply from the next render, so a style can change between frames without the
 * settings screen.
 */
package net.obrilor.aurora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.obrilor.aurora.gui.GuiPickupToast;
import net.obrilor.aurora.journal.JournalData;
import net.obrilor.aurora.settings.HealthDisplayMode;
import net.obrilor.aurora.settings.ModSettings;

/** The rules the jobs rest on. */
public class RulesTest extends GameTest {
    @Test
    public void healthTextFollowsTheStyleAndNamesAChildABaby() throws Exception {
        ModSettings settings = AuroraMod.getInstance().settings;
        settings.healthDisplayMode = HealthDisplayMode.HP;
        // 14.2 of 20 shows as 15 HP, so health is rounded up; rounding to nearest would give 14.
        String frame = play("world Test", "look Zombie 14.2 20 baby", "render");
        assertTrue(frame.contains("\"Baby Zombie\""));
        assertTrue(frame.contains("\"15 HP\""));
        settings.healthDisplayMode = HealthDisplayMode.HP_FRACTION;
        assertTrue(play("render").contains("\"15/20 HP\""));
    }

    @Test
    public void targetInfoIsHiddenWhenInvisibleInFrontViewOrOff() throws Exception {
        assertFalse(play("world Test", "look Ghost 5 10 invisible", "render").contains("HP"));
        // The look from the line above stays set, since only look and entering a world change it.
        // View 1 still shows the target, and view 2 hides it.
        assertTrue(play("look Zombie 5 10", "view 1", "render").contains("\"50% HP\""));
        assertFalse(play("view 2", "render").contains("HP"));
        AuroraMod.getInstance().settings.showTargetId = false;
        assertFalse(play("view 0", "render").contains("HP"));
    }

    @Test
    public void pickupWithNoEmptySlotShowsWhatFitsTheFirstMatchingStackAndOnlyTheLocalPlayersPickups() throws Exception {
        play("world Test");
        // No empty main slot remains; slots 3 and 7 then hold stone with room for 4 and 54.
        for (int slot = 0; slot < 36; slot++) {
            play("slot " + slot + " dirt 64");
        }
        play("slot 3 stone 60", "slot 7 stone 10");
        assertFalse(play("pickup dirt 5", "pickup stone 5 other", "pickup stone 5 delayed", "render").contains("x \u00a7f"));
        // 10 stone would fit (4 + 54), but the line shows 4, the room in slot 3 alone. The event
        // is posted before Main moves the items in, so the mod sees the inventory as it was.
        assertTrue(play("pickup stone 10", "render").contains("\"4x \u00a7fStone\""));
    }

    @Test
    public void pickupOfTheNewestItemAddsToItsLineAndAtMostThreeLinesShowNewestLowest() throws Exception {
        // Stone 1 and stone 2 share one line (3x) while stone is newest. After dirt, the next
        // stone opens its own line, gold makes four lines, and the 3x line drops out.
        String frame = play("world Test", "pickup stone 1", "pickup stone 2", "pickup dirt 1", "pickup stone 1",
                "pickup gold 1", "render");
        assertTrue(frame.contains("\"1x \u00a7fGold\" at 383,230"));
        assertTrue(frame.contains("\"1x \u00a7fStone\" at 377,220"));
        assertTrue(frame.contains("\"1x \u00a7fDirt\" at 383,210"));
        assertFalse(frame.contains("3x"));
    }

    @Test
    public void pickupLineFadesAfterFourSecondsAndIsGoneAfterFive() throws Exception {
        play("world Test");
        GuiPickupToast toast = new GuiPickupToast(Minecraft.func_71410_x());
        ItemStack stone = new ItemStack(new Item("Stone", 64), 1);
        toast.addItem(stone);
        // The argument adds up as seconds: at 4.5 the line is half faded, alpha 7f. Adding to the
        // line resets its age, so 0.5 later it is opaque and shows 2x.
        assertTrue(printed(() -> toast.draw(4.5f)).contains("color 7fffffff"));
        toast.addItem(stone);
        assertTrue(printed(() -> toast.draw(0.5f)).contains("\"2x \u00a7fStone\" at 377,230 color ffffffff"));
        // The age reaches 5.0 and nothing prints, and again nothing with draw(0), so the line is
        // removed, not just hidden.
        assertEquals("", printed(() -> toast.draw(4.5f)));
        assertEquals("", printed(() -> toast.draw(0)));
    }

    @Test
    public void journalLoadClampsTheEntryAndGetEntryPastTheEndAddsOne() throws Exception {
        play("world Test");
        JournalData data = AuroraMod.getInstance().journalData;
        data.createEntry();
        data.createEntry();
        data.currentEntry = 7;
        data.save();
        data.load();
        // The saved index 7 comes back as 2, the last of three entries: the one there before plus
        // the two created.
        assertEquals(2, data.currentEntry);
        data.currentEntry = -4;
        data.save();
        data.load();
        assertEquals(0, data.currentEntry);
        assertEquals(3, data.getEntries().size());

        data.currentEntry = 1;
        // 10 is past the three entries, so one is added at index 3 and returned, with currentEntry
        // left at 1; the negative index below moves it to 0.
        JournalData.Entry added = data.getEntry(10);
        assertSame(added, data.getEntries().get(3));
        assertEquals(1, data.currentEntry);
        data.getEntry(-1);
        assertEquals(0, data.currentEntry);
    }

    @Test
    public void journalPagesAndDeletesEntriesButNeverTheFirst() throws Exception {
        // The 23x13 region at 0,205 of the journal texture is the back arrow drawn at 30,110, and
        // 35,115 falls inside it; the first page has no arrow.
        assertFalse(play("world Test", "key J", "render").contains("0,205"));
        String frame = play("click 120 115", "render");
        assertTrue(frame.contains("\"2/2\""));
        assertTrue(frame.contains("texture aurora:textures/journal.png 0,205 23x13 at 30,110"));
        assertTrue(play("click 35 115", "render").contains("\"1/2\""));

        // With the new entry's field at 200,150 focused, BACK deletes the entry; a second BACK on
        // the only entry leaves the count at 1/1.
        frame = play("click 120 115", "click 200 150", "key BACK", "render");
        assertTrue(frame.contains("\"1/1\""));
        assertFalse(frame.contains("0,205"));
        assertTrue(play("key BACK", "render").contains("\"1/1\""));
    }

    @Test
    public void afterDeletingAnEntryTheCaretsStandAtTheEndOfTheShownEntry() throws Exception {
        play("world Test", "key J", "click 50 95");
        for (int i = 0; i < "New Entry".length(); i++) {
            play("key BACK");
        }
        // Day replaced the default text of the field at 50,95 in entry 1. After entry 2 is
        // deleted, TAB and x must append to Day.
        play("type Day", "click 120 115", "click 200 150", "key BACK", "key TAB", "type x");
        assertTrue(play("render").contains("text \"Dayx"));
    }

    @Test
    public void journalOnAServerLivesUnderItsAddressAndSavesOnEscape() throws Exception {
        // Escape also saves, under saves/.mp$ followed by the server address.
        play("server play.example.net", "key J", "type hello", "key ESCAPE");
        assertTrue(new File(gameDir.getRoot(), "saves/.mp$play.example.net/aurora/journal.dat").isFile());

        game = new Main(gameDir.getRoot(), AuroraMod.class.getName());
        String frame = play("server play.example.net", "key J", "render");
        assertTrue(frame.contains("\"Journal (play.example.net)\""));
        assertTrue(frame.contains("\"hello"));
    }
}
