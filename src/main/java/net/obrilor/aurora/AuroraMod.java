/*
 * Registers the client-side mod, creates its settings during pre-init and its key bindings and
 * event listeners during init. It also builds a per-world folder path. The constructor stores the
 * object in a static field, so other classes reach the same settings, journal and map objects
 * through getInstance(). journalData has no value until a world-load listener assigns it.
 */
package net.obrilor.aurora;

import net.obrilor.aurora.event.AuroraEventHandler;
import net.obrilor.aurora.journal.JournalData;
import net.obrilor.aurora.minimap.MapProvider;
import net.obrilor.aurora.settings.ModSettings;
import net.minecraft.client.Minecraft;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = AuroraMod.MOD_ID, name = AuroraMod.NAME, version = AuroraMod.VERSION, acceptedMinecraftVersions = "[1.8.9]")
public class AuroraMod {

    public static final String MOD_ID = "aurora";
    public static final String NAME = "Aurora";
    public static final String VERSION = "1.02-1.8.9";

    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    /**
     * Set only by the constructor. Until the mod object is built, getInstance() returns null.
     */
    private static AuroraMod instance;

    public static AuroraMod getInstance() {
        return instance;
    }

    /**
     * Result ends in "/saves/" plus getWorldName() plus "/aurora", so every server or world gets
     * its own folder.
     */
    public static String getSavePath() {
        Minecraft mc = Minecraft.func_71410_x();
        return mc.field_71412_D.getAbsolutePath() + "/saves/" + getWorldName() + "/aurora";
    }

    /**
     * Has three outcomes. With func_71356_B() true and an integrated server present, it returns
     * that server's func_71221_J(). Otherwise, when func_147104_D() is non-null, it returns ".mp$"
     * plus its field_78845_b. In every other case it returns "none".
     */
    public static String getWorldName() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.func_71356_B()) {
            IntegratedServer server = mc.func_71401_C();
            if (server != null) {
                return server.func_71221_J();
            }
        } else {
            if (mc.func_147104_D() != null) {
                return ".mp$" + mc.func_147104_D().field_78845_b;
            }
        }

        return "none";
    }

    public ModSettings settings;
    public JournalData journalData;
    public final MapProvider mapProvider = new MapProvider();

    public AuroraMod() {
        instance = this;
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Runs in pre-init, before init registers the listeners that read settings, so settings is
        // set by the time they need it.
        settings = new ModSettings(event.getSuggestedConfigurationFile());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        ClientRegistry.registerKeyBinding(ModSettings.OPEN_SETTINGS_KEY);
        ClientRegistry.registerKeyBinding(ModSettings.OPEN_JOURNAL_KEY);

        MinecraftForge.EVENT_BUS.register(new AuroraEventHandler(Minecraft.func_71410_x()));
        // Registers this mod object on the Forge bus as well, next to the separate handler object.
        MinecraftForge.EVENT_BUS.register(this);
    }
}
