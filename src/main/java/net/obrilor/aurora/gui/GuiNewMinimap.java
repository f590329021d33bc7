/*
 * Draws the vanilla map background, then the contents of mapData through the renderer reached via
 * field_71460_t, then the player's rounded coordinates below; nothing is drawn while mapData is
 * null.
 */
package net.obrilor.aurora.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.MapData;

public class GuiNewMinimap extends Gui {
    
    
    private static final ResourceLocation MAP_BACKGROUND = new ResourceLocation("textures/map/map_background.png");
    
    public int width = 128;
    public int height = 128;
    public MapData mapData = null;
    
    private final Minecraft mc;
    
    public GuiNewMinimap(Minecraft mcIn) {
        mc = mcIn;
    }
    
    public void draw(int x, int y) {
        if (this.mapData == null) return;
        
        int centerX = x + width / 2;
        mc.func_110434_K().func_110577_a(MAP_BACKGROUND);
        func_146110_a(x, y, 0.0f, 0.0f, width, height, width, height);
        // The push and pop limit the 2-pixel translation to the map contents, so the coordinate
        // text is placed in untranslated screen space.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(x + 2, y + 2, 0.0F);
        mc.field_71460_t.func_147701_i().func_148250_a(mapData, false);
        GlStateManager.func_179121_F();
        
        EntityPlayerSP player = mc.field_71439_g;
        String coords = String.format("%d, %d, %d",
                Math.round(player.field_70165_t), Math.round(player.field_70163_u), Math.round(player.field_70161_v));
        func_73732_a(mc.field_71466_p, coords, centerX, y + height + 2, -1);
    }
}
