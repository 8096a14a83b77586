// Stand-in for Forge's FMLPreInitializationEvent: a mod's log and its config file in the config folder.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {

    private final String modId;
    private final File configFolder;

    public FMLPreInitializationEvent(String modId, File configFolder) {
        this.modId = modId;
        this.configFolder = configFolder;
    }

    public Logger getModLog() {
        return LogManager.getLogger(modId);
    }

    public File getSuggestedConfigurationFile() {
        return new File(configFolder, modId + ".cfg");
    }
}
