/*
 * Draws a square minimap panel: a translucent frame, the player's rounded coordinates centred
 * below it, and a map image copied into a dynamic texture on each call. The image is fetched once
 * from the mod's map provider and then reused.
 */
package net.obrilor.aurora.gui;

import java.awt.image.BufferedImage;

import net.obrilor.aurora.AuroraMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;

public class GuiMinimap extends Gui {
    public static int FRAME_COLOR = 0x88000000;

    public int width = 128;
    public int height = 128;
    public int borderSize = 4;
    
    private final Minecraft mc;
    private final DynamicTexture dynTex;
    private final ResourceLocation textureLocation;
    
    private BufferedImage mapImage;
    
    public GuiMinimap(Minecraft mcIn) {
        mc = mcIn;
        // The texture is sized from width and height at construction time, and draw uses width as
        // the row stride of its pixel array.
        dynTex = new DynamicTexture(this.width, this.height);
        textureLocation = mc.func_110434_K().func_110578_a("aurora_minimap", dynTex);
    }

    public void draw(int x, int y) {
        int centerX = x + width / 2;
        func_73734_a(x, y, x + width, y + height, FRAME_COLOR);

        EntityPlayerSP player = mc.field_71439_g;
        String coords = String.format("%d, %d, %d",
                Math.round(player.field_70165_t), Math.round(player.field_70163_u), Math.round(player.field_70161_v));
        func_73732_a(mc.field_71466_p, coords, centerX, y + height + 2, -1);

        int innerWidth = width - borderSize * 2;
        int innerHeight = height - borderSize * 2;

        if (mapImage == null) mapImage = AuroraMod.getInstance().mapProvider.getMapImage();

        // Copies the inner area (120x120 with the default size of 128 and border of 4) into the
        // texture's pixels. Using width as the row stride lines rows up with the 128-wide texture,
        // which is then refreshed and drawn with UVs that match.
        mapImage.getRGB(0, 0, innerWidth, innerHeight, dynTex.func_110565_c(), 0, width);
        dynTex.func_110564_a();
        mc.func_110434_K().func_110577_a(textureLocation);
        func_146110_a(x + borderSize, y + borderSize, 0, 0, innerWidth, innerHeight, width, height);
    }
}
