/*
 * Forge configuration holding the global switches and deciding which registered light blocks are
 * enabled. The light tables call registerCompat to group registry names under a category. load
 * reads the general and fluid keys and then one toggle per category and one per name. It keeps the
 * enabled ones in CAT and LIST for isEnabled. Registrations made after load get no keys and are
 * reported as disabled.
 */
package com.bradavia.albedocompat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.config.Configuration;

public class Config extends Configuration {

    private static final HashMap<String, ArrayList<ResourceLocation>> MAP = new HashMap<>();
    private static final ArrayList<ResourceLocation> LIST = new ArrayList<>();
    private static final ArrayList<String> CAT = new ArrayList<>();

    public static void registerCompat(String category, ResourceLocation name) {
        if (!MAP.containsKey(category)) {
            ArrayList<ResourceLocation> l = new ArrayList<>();
            l.add(name);
            MAP.put(category, l);
        } else {
            MAP.get(category).add(name);
        }
    }

    public static boolean isEnabled(ResourceLocation name) {
        // A name is enabled only when its own key and its category key are both on. The category
        // is matched through func_110624_b of the name, the same part the registrations use as the
        // category.
        return LIST.contains(name) && CAT.contains(name.func_110624_b());
    }

    public static boolean PREVENT_SPAWNS;

    public static boolean FLUID;
    public static boolean SOURCE_BLOCKS;

    public Config(File file) {
        super(file);
    }

    @Override
    public void load() {
        super.load();

        PREVENT_SPAWNS = getBoolean("Prevent Monster Spawns", "general", true, "Prevent monster spawn in colored light?");

        FLUID = getBoolean("Fluids", "fluids", false, "Make fluids use their color as a light color?");
        SOURCE_BLOCKS = getBoolean("Source Blocks", "fluids", true, "Only enable colored light for source blocks? (needs \"Fluids\" enabled)");

        for (String cat : MAP.keySet()) {
            if (getBoolean(cat, cat, true, "Enable compat for mod \"" + cat + "\"?")) {
                CAT.add(cat);
            }

            for (ResourceLocation name : MAP.get(cat)) {
                // The key is the part after the first colon, so "minecraft:glowstone" becomes
                // "glowstone" in category "minecraft"; a name with no colon gives indexOf -1 and
                // keeps the whole string.
                if (getBoolean(name.toString().substring(name.toString().indexOf(":") + 1), cat, true, "")) {
                    LIST.add(name);
                }
            }
        }

        // Saving writes back the default values for keys that were missing from the file.
        save();
    }
}
