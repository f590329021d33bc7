/*
 * Display size and GUI scale are fixed here, unlike in the game.
 */
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.MovingObjectPosition;

/**
 * Stand-in for the game's client: holds what the mod reads of the running game. The start
 * (net.minecraft.client.main.Main) sets the world, the player and the crosshair as the player plays.
 */
public class Minecraft {
    private static Minecraft instance;

    public final File field_71412_D;
    public final int displayWidth = 854;
    public final int displayHeight = 480;
    public final int guiScale = 2;
    public MovingObjectPosition field_71476_x;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public final EntityRenderer field_71460_t = new EntityRenderer();
    public IntegratedServer integratedServer;
    public ServerData currentServerData;
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();

    public Minecraft(File gameDir) {
        field_71412_D = gameDir;
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public boolean func_71356_B() {
        return integratedServer != null;
    }

    public IntegratedServer func_71401_C() {
        return integratedServer;
    }

    public ServerData func_147104_D() {
        return currentServerData;
    }

    /** Shows a screen (null closes): the old one is told it closes, the new one is set up. */
    public void func_147108_a(GuiScreen screen) {
        // Unlike the game, null never opens the main menu or death screen here, and no Forge
        // screen event is posted.
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution sr = new ScaledResolution(this);
            screen.func_146280_a(this, sr.func_78326_a(), sr.func_78328_b());
        }
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    /**
     * The game returns its view entity, which is not always the player.
     */
    public Entity func_175606_aa() {
        return field_71439_g;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }
}
