package net.minecraftforge.fml.common.event;

import java.io.File;

/** Stand-in for the mod loader: the first loading step, with the mod's config file. */
public class FMLPreInitializationEvent {
    private final File configFile;

    public FMLPreInitializationEvent(File configFileIn) {
        configFile = configFileIn;
    }

    public File getSuggestedConfigurationFile() {
        return configFile;
    }
}
