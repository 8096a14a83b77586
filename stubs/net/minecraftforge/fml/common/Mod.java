// Stand-in for Forge's @Mod: marks the mod's class, its instance field and its start-up handlers.
package net.minecraftforge.fml.common;

public @interface Mod {

    String modid();
    String name();
    String version();
    String dependencies();
    String acceptedMinecraftVersions();

    @interface Instance {
    }

    @interface EventHandler {
    }
}
