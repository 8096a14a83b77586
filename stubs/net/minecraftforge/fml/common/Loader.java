// Stand-in for Forge's mod loader: which mods the host has declared loaded.
package net.minecraftforge.fml.common;

import java.util.HashSet;

public class Loader {

    private static final HashSet<String> LOADED = new HashSet<>();

    public static void declareLoaded(String modId) {
        LOADED.add(modId);
    }

    public static boolean isModLoaded(String modId) {
        return LOADED.contains(modId);
    }
}
