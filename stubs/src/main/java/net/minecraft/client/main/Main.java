/*
 * Unlike the game's launcher, which takes many options and opens a window, this start reads only
 * --gameDir and --mod. It loads the mod itself and then feeds each line of standard input to
 * command, with no window.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Stand-in for the game's start and the mod loader's part in it: creates the game on a game dir,
 * loads the mod as the loader does, then plays the player's part, one command a line (see README).
 */
public class Main {
    private final Minecraft mc;
    private final Map<String, Item> items = new HashMap<>();
    private GuiScreen shownScreen;
    private int mouseX;
    private int mouseY;

    public static void main(String[] args) {
        String gameDir = "run";
        String modClass = "net.obrilor.aurora.AuroraMod";
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--gameDir")) {
                gameDir = args[i + 1];
            } else if (args[i].equals("--mod")) {
                modClass = args[i + 1];
            }
        }
        try {
            Main game = new Main(new File(gameDir), modClass);
            BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = input.readLine()) != null;) {
                game.command(line);
            }
        } catch (Throwable crash) {
            crash.printStackTrace();
            System.exit(1);
        }
    }

    /** Creates the game (854x480 at GUI scale 2) and loads the mod: constructed, preInit, init. */
    public Main(File gameDir, String modClass) throws Exception {
        // The bus is made anew for each game, which drops the handlers of any earlier Main in the
        // same JVM; Forge's bus is a final field made once.
        MinecraftForge.EVENT_BUS = new EventBus();
        mc = new Minecraft(gameDir);
        Class<?> type = Class.forName(modClass);
        String modid = type.getAnnotation(Mod.class).modid();
        I18n.load(modid);
        File config = new File(gameDir, "config/" + modid + ".cfg");
        config.getParentFile().mkdirs();
        Object mod = type.getConstructor().newInstance();
        // Only preInit and then init are sent; Forge's loader also sends a construction, a
        // postInit and a load-complete event.
        for (Object event : new Object[] {new FMLPreInitializationEvent(config), new FMLInitializationEvent()}) {
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
    }

    /** Does what one input line says; a bad line prints one error line. */
    public void command(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        if (!words[0].isEmpty() && !words[0].startsWith("#")) {
            try {
                run(words, line.trim());
            } catch (BadInput e) {
                System.out.println("error: " + e.getMessage());
            }
        }
        if (mc.field_71462_r != shownScreen) {
            shownScreen = mc.field_71462_r;
            System.out.println("screen: " + (shownScreen == null ? "none" : shownScreen.getClass().getSimpleName()));
        }
    }

    private void run(String[] words, String line) throws Exception {
        switch (words[0]) {
            case "world":
                mc.integratedServer = new IntegratedServer(arg(words, 1));
                mc.currentServerData = null;
                enterWorld();
                break;
            case "server":
                mc.integratedServer = null;
                mc.currentServerData = new ServerData(arg(words, 1));
                enterWorld();
                break;
            case "look":
                player();
                mc.field_71476_x = arg(words, 1).equals("none") ? null : new MovingObjectPosition(new EntityLivingBase(
                        words[1], number(words, 2), number(words, 3), has(words, "baby"), has(words, "invisible")));
                break;
            case "view":
                int view = whole(words, 1);
                if (view < 0 || view > 2) {
                    throw new BadInput("the view is 0, 1 or 2");
                }
                mc.field_71474_y.field_74320_O = view;
                break;
            case "slot":
                InventoryPlayer inventory = player().field_71071_by;
                int slot = whole(words, 1);
                if (slot < 0 || slot >= inventory.func_70302_i_()) {
                    throw new BadInput("no slot " + slot);
                }
                ItemStack stack = arg(words, 2).equals("empty") ? null : new ItemStack(item(words[2]), whole(words, 3));
                if (slot < inventory.mainInventory.length) {
                    inventory.mainInventory[slot] = stack;
                } else {
                    inventory.field_70460_b[slot - inventory.mainInventory.length] = stack;
                }
                break;
            case "pickup":
                EntityPlayer taker = player();
                if (has(words, "other")) {
                    taker = new EntityPlayer(new GameProfile(UUID.randomUUID(), "Other"));
                }
                EntityItem entity = new EntityItem(new ItemStack(item(arg(words, 1)), whole(words, 2)), has(words, "delayed"));
                // The event's cancel flag and result are not read here, whereas in Forge a
                // cancelled pickup event stops the pickup.
                MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(taker, entity));
                if (!entity.func_174874_s()) {
                    addToInventory(taker.field_71071_by, entity.func_92059_d());
                }
                break;
            case "key":
                int keyCode = Keyboard.getKeyIndex(arg(words, 1));
                if (keyCode == Keyboard.KEY_NONE) {
                    throw new BadInput("no key " + words[1]);
                }
                if (mc.field_71462_r != null) {
                    // Screens get the key with no character, where the game passes the character
                    // the key typed along with it.
                    mc.field_71462_r.handleKey('\0', keyCode);
                } else if (mc.field_71439_g != null) {
                    for (KeyBinding binding : mc.field_71474_y.keyBindings) {
                        if (binding.keyCode == keyCode) {
                            binding.press();
                        }
                    }
                    MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                }
                break;
            case "type":
                GuiScreen typedInto = screen();
                // Each character after "type " goes in with no key code, where the game sends the
                // code of the key pressed.
                for (char c : line.substring(Math.min(5, line.length())).toCharArray()) {
                    typedInto.handleKey(c, Keyboard.KEY_NONE);
                }
                break;
            case "click":
                GuiScreen clicked = screen();
                mouseX = whole(words, 1);
                mouseY = whole(words, 2);
                clicked.handleClick(mouseX, mouseY);
                break;
            case "tick":
                for (int i = words.length > 1 ? whole(words, 1) : 1; i > 0; i--) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
                    if (mc.field_71462_r != null) {
                        mc.field_71462_r.func_73876_c();
                    }
                }
                break;
            case "wait":
                Thread.sleep((long) (number(words, 1) * 1000));
                break;
            case "render":
                if (mc.field_71439_g != null) {
                    // Only a Post event for ALL is posted, with partial ticks 0; the game also
                    // posts Pre events and a Pre and Post for each overlay element.
                    MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL, 0));
                }
                if (mc.field_71462_r != null) {
                    mc.field_71462_r.func_73863_a(mouseX, mouseY, 0);
                }
                break;
            default:
                throw new BadInput("unknown command " + words[0]);
        }
    }

    private void enterWorld() {
        mc.field_71439_g = new EntityPlayerSP(new GameProfile(UUID.randomUUID(), "Player"));
        mc.field_71476_x = null;
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(new World()));
    }

    /** As the game does: into matching stacks with room first, then into empty main slots. */
    private static void addToInventory(InventoryPlayer inventory, ItemStack stack) {
        ItemStack[] slots = inventory.mainInventory;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < slots.length && stack.field_77994_a > 0; i++) {
                if (pass == 1 && slots[i] == null) {
                    slots[i] = new ItemStack(stack.item, 0);
                }
                if (slots[i] != null && slots[i].func_77969_a(stack)) {
                    int moved = Math.max(0, Math.min(stack.field_77994_a, slots[i].func_77976_d() - slots[i].field_77994_a));
                    slots[i].field_77994_a += moved;
                    stack.field_77994_a -= moved;
                }
            }
        }
    }

    /** An item by name, such as iron_helmet ("Iron Helmet"); name:LIMIT gives its stack limit. */
    private Item item(String spec) {
        String[] parts = spec.split(":");
        if (!items.containsKey(parts[0])) {
            StringBuilder name = new StringBuilder();
            for (String word : parts[0].split("_")) {
                if (!word.isEmpty()) {
                    name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
                }
            }
            items.put(parts[0], new Item(name.toString(), parts.length > 1 ? whole(parts, 1) : 64));
        }
        return items.get(parts[0]);
    }

    private EntityPlayerSP player() {
        if (mc.field_71439_g == null) {
            throw new BadInput("no world: enter one with world NAME or server ADDRESS");
        }
        return mc.field_71439_g;
    }

    private GuiScreen screen() {
        if (mc.field_71462_r == null) {
            throw new BadInput("no screen is open");
        }
        return mc.field_71462_r;
    }

    private static boolean has(String[] words, String flag) {
        return Arrays.asList(words).subList(2, Math.max(2, words.length)).contains(flag);
    }

    private static String arg(String[] words, int index) {
        if (index >= words.length) {
            throw new BadInput(words[0] + ": missing argument " + index);
        }
        return words[index];
    }

    private static int whole(String[] words, int index) {
        try {
            return Integer.parseInt(arg(words, index));
        } catch (NumberFormatException e) {
            throw new BadInput("not a whole number: " + words[index]);
        }
    }

    private static float number(String[] words, int index) {
        try {
            return Float.parseFloat(arg(words, index));
        } catch (NumberFormatException e) {
            throw new BadInput("not a number: " + words[index]);
        }
    }

    private static class BadInput extends RuntimeException {
        BadInput(String message) {
            super(message);
        }
    }
}
