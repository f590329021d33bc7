package net.obrilor.aurora;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import net.minecraft.client.main.Main;

/** Starts the game on a temporary game dir with the mod loaded, and plays the player's part. */
public abstract class GameTest {
    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();

    protected Main game;

    @Before
    public void startGame() throws Exception {
        game = new Main(gameDir.getRoot(), AuroraMod.class.getName());
    }

    protected interface Act {
        void run() throws Exception;
    }

    /** Plays the lines as the start reads them and returns what the game printed. */
    protected String play(String... lines) throws Exception {
        return printed(() -> {
            for (String line : lines) {
                game.command(line);
            }
        });
    }

    protected String printed(Act act) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            act.run();
        } finally {
            System.setOut(console);
        }
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    protected String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(gameDir.getRoot(), path).toPath()), StandardCharsets.UTF_8);
    }
}
