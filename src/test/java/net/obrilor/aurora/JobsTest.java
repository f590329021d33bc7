/*
 * Plays each of the mod's jobs through the stub start's text commands, then checks the printed
 * frames and the files left in the temporary game dir. GameTest builds a fresh game before each
 * test, so the mod is already loaded and its config written before the first line. Building
 * another Main on the same dir starts a second game, which rereads what the first one saved.
 */
package net.obrilor.aurora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import net.minecraft.client.main.Main;

/** One test for each job the mod offers, played through the start as the game runs it. */
public class JobsTest extends GameTest {
    @Test
    public void loadingWritesTheDefaultSettingsAndRegistersTheKeysAndTheHandler() throws Exception {
        // The mod wrote this file while loading in startGame; no command has run yet.
        String config = read("config/aurora.cfg");
        assertTrue(config.contains("targetId.healthDisplayMode=2"));
        assertTrue(config.contains("targetId.enabled=true"));
        assertTrue(config.contains("equipmentStatus.enabled=true"));
        assertTrue(config.contains("pickupNotif.enabled=true"));
        // PERIOD reaches the key bindings only when no screen is open and a player exists, hence
        // the world line first.
        assertTrue(play("world Test", "key PERIOD").contains("screen: GuiConfigScreen"));
        assertTrue(play("key ESCAPE", "key J").contains("screen: GuiJournalScreen"));
    }

    @Test
    public void settingsScreenStepsValuesSavesOnDoneAndNotOnEscape() throws Exception {
        // The screen is 427x240 (854x480 at GUI scale 2). The clicks below at y 70, 94 and 190
        // land 6 px inside the first, second and Done buttons.
        String shown = play("world Test", "key PERIOD", "render");
        assertTrue(shown.contains("text \"Aurora Settings\""));
        assertTrue(shown.contains("button \"Health Display Style: Percent\" at 113,64"));
        assertTrue(shown.contains("button \"Target Info: On\" at 113,88"));
        assertTrue(shown.contains("button \"Equipment: On\" at 113,112"));
        assertTrue(shown.contains("button \"Pickup Notifications: On\" at 113,136"));
        assertTrue(shown.contains("button \"Done\" at 113,184"));

        shown = play("click 150 70", "click 150 94", "render");
        assertTrue(shown.contains("Health Display Style: HP\""));
        assertTrue(shown.contains("Target Info: Off"));
        assertTrue(play("key ESCAPE").contains("screen: none"));
        assertTrue(read("config/aurora.cfg").contains("targetId.enabled=true"));

        // HP is 0 (next test) and Percent is 2. The first click wrapped 2 to 0, and Escape kept
        // that in memory without writing it. So this click steps 0 to 1, and Done writes it along
        // with Target Info still off.
        assertTrue(play("key PERIOD", "click 150 70", "click 150 190").contains("screen: none"));
        String config = read("config/aurora.cfg");
        assertTrue(config.contains("targetId.healthDisplayMode=1"));
        assertTrue(config.contains("targetId.enabled=false"));
    }

    @Test
    public void settingsFileIsReadBackAndKeepsUnknownKeys() throws Exception {
        // Any value but true reads as off, as both the hidden target info and the saved false
        // show; the new Main below rereads this file.
        Files.write(new File(gameDir.getRoot(), "config/aurora.cfg").toPath(),
                "targetId.healthDisplayMode=0\ntargetId.enabled=yes\nother.key=kept\n".getBytes("UTF-8"));
        game = new Main(gameDir.getRoot(), AuroraMod.class.getName());

        assertFalse(play("world Test", "look Zombie 14.2 20", "render").contains("Zombie"));
        assertTrue(play("key PERIOD", "render").contains("Health Display Style: HP\""));
        play("click 150 190");
        String config = read("config/aurora.cfg");
        assertTrue(config.contains("other.key=kept"));
        assertTrue(config.contains("targetId.enabled=false"));
    }

    @Test
    public void targetInfoShowsTheNameAndHealth() throws Exception {
        String frame = play("world Test", "look Zombie 14.2 20", "render");
        // Both strings are 36 px wide in the stub font, so 195 is 213 minus 18, centred on the 427
        // px width; 14.2 of 20 is 71%.
        assertTrue(frame.contains("text \"Zombie\" at 195,140"));
        assertTrue(frame.contains("text \"71% HP\" at 195,152"));
    }

    @Test
    public void equipmentShowsTheArmourHelmetFirst() throws Exception {
        String frame = play("world Test", "slot 39 iron_helmet 1", "slot 38 iron_chestplate 1", "slot 36 iron_boots 2",
                "render");
        // Slots 36 to 39 hold boots up to helmet. Items step 18 px from the helmet, so the boots
        // at 101 leave 83 empty for the leggings.
        assertTrue(frame.contains("item Iron Helmet at 47,221\nitem Iron Chestplate at 65,221\nitem Iron Boots at 101,221\n"
                + "text \"2\" at 112,230"));

        AuroraMod.getInstance().settings.showEquipment = false;
        assertFalse(play("render").contains("item"));
    }

    @Test
    public void pickupNotificationShowsTheCountAndName() throws Exception {
        // The line is 48 px wide, since the colour code has no width, so it ends at 425.
        assertTrue(play("world Test", "pickup stone 4", "render").contains("text \"4x \u00a7fStone\" at 377,230 color ffffffff"));

        AuroraMod.getInstance().settings.showPickups = false;
        assertFalse(play("render").contains("Stone"));
    }

    @Test
    public void journalEditsPagesAndSavesPerWorld() throws Exception {
        String frame = play("world Test", "key J", "type Dear diary", "click 50 95", "type !", "render");
        assertTrue(frame.contains("text \"Journal (Test)\""));
        assertTrue(frame.contains("text \"New Entry!"));
        assertTrue(frame.contains("text \"Dear diary\" at 156,80"));
        assertTrue(frame.contains("text \"1/1\""));
        assertTrue(play("click 120 115", "key RETURN", "type Two", "click 150 260").contains("screen: none"));
        assertTrue(new File(gameDir.getRoot(), "saves/Test/aurora/journal.dat").isFile());

        game = new Main(gameDir.getRoot(), AuroraMod.class.getName());
        // The x lands after Two in the reopened second entry. No Twox means that closing at
        // 250,260 dropped the edit, while the load kept entry 2 of 2 current.
        frame = play("world Test", "key J", "type x", "click 250 260", "key J", "render");
        assertTrue(frame.contains("text \"Two"));
        assertFalse(frame.contains("Twox"));
        assertTrue(frame.contains("text \"2/2\""));
        assertFalse(frame.contains("missing texture"));

        File unreadable = new File(gameDir.getRoot(), "saves/Other/aurora/journal.dat");
        unreadable.getParentFile().mkdirs();
        Files.write(unreadable.toPath(), "not a journal".getBytes());
        // An unreadable journal is left as it was.
        play("world Other");
        assertEquals("not a journal", read("saves/Other/aurora/journal.dat"));
    }
}
