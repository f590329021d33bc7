/*
 * Routes Forge client events to the overlay and its screens. Each HUD render pass and client tick
 * goes to one GuiAurora that the handler owns. Key presses open the settings or journal screen.
 * Item pickups by the local player are turned into stack copies for the pickup display. Each world
 * load replaces the shared journal data on the mod object.
 */
package net.obrilor.aurora.event;

import com.mojang.authlib.GameProfile;

import net.obrilor.aurora.AuroraMod;
import net.obrilor.aurora.gui.GuiAurora;
import net.obrilor.aurora.gui.GuiConfigScreen;
import net.obrilor.aurora.gui.GuiJournalScreen;
import net.obrilor.aurora.journal.JournalData;
import net.obrilor.aurora.settings.ModSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class AuroraEventHandler {

    private final GuiAurora gui;

    public AuroraEventHandler(Minecraft mc) {
        gui = new GuiAurora(mc);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderHud(RenderGameOverlayEvent.Post event) {
        // Only the Post pass for ElementType.ALL is used, so the overlay is drawn once per frame
        // rather than once per HUD element.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) {
            return;
        }

        gui.renderGameOverlay(event.partialTicks);
    }

    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.func_71410_x();
        AuroraMod mod = AuroraMod.getInstance();

        // Both keys are checked on every key event, settings first and then journal. Before the
        // first world load, mod.journalData is null, and that null is what GuiJournalScreen
        // receives.
        if (ModSettings.OPEN_SETTINGS_KEY.func_151468_f()) {
            mc.func_147108_a(new GuiConfigScreen(mod.settings));
        }

        if (ModSettings.OPEN_JOURNAL_KEY.func_151468_f()) {
            mc.func_147108_a(new GuiJournalScreen(mod.journalData));
        }
    }

    @SubscribeEvent
    public void onObtainItem(EntityItemPickupEvent event) {
        if (event.item == null) {
            return;
        }

        GameProfile clientProfile = Minecraft.func_71410_x().field_71439_g.func_146103_bH();
        GameProfile eventProfile = event.entityPlayer.func_146103_bH();

        InventoryPlayer inventory = event.entityPlayer.field_71071_by;

        ItemStack stack = event.item.func_92059_d();
        ItemStack fakeStack = stack.func_77946_l();

        // Matches the event's player to the local player by comparing profile IDs.
        boolean isClientPlayer = (clientProfile.getId().compareTo(eventProfile.getId()) == 0);
        boolean canPickupItem = !event.item.func_174874_s();
        // A negative func_70447_i() result leaves playerHasSpace false and starts the slot scan
        // below. When the scan is skipped, fakeStack keeps the full amount that was picked up.
        boolean playerHasSpace = inventory.func_70447_i() >= 0;
        if (!playerHasSpace) {
            // No empty slot: look for a matching stack that still has room
            for (int i = 0; i < inventory.func_70302_i_(); i++) {
                ItemStack invStack = inventory.func_70301_a(i);
                // Only the first slot that matches and still has func_77976_d() above its
                // field_77994_a is used; later matching slots are never added.
                if (invStack == null || !invStack.func_77969_a(stack) || invStack.field_77994_a >= invStack.func_77976_d()) {
                    continue;
                }

                playerHasSpace = true;
                // The shown amount is limited to the room in that one slot. For example, with a
                // limit of 64, a slot holding 60 and 10 items picked up, fakeStack gets 4.
                fakeStack.field_77994_a = Math.min(invStack.func_77976_d() - invStack.field_77994_a, stack.field_77994_a);
                break;
            }
        }

        if (isClientPlayer && canPickupItem && playerHasSpace) {
            gui.getPickupsGui().addItem(fakeStack);
        }
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        gui.update();
    }

    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event) {
        AuroraMod mod = AuroraMod.getInstance();
        // Every WorldEvent.Load makes a new JournalData, replacing the previous one.
        mod.journalData = new JournalData(event.world);
    }
}
