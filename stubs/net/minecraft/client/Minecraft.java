// Stand-in for the Minecraft client: its one instance and the world it shows.
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public WorldClient field_71441_e;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }
}
