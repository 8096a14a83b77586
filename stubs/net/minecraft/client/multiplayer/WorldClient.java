// Stand-in for Minecraft's WorldClient: the world as the client holds it.
package net.minecraft.client.multiplayer;

import java.io.File;

import net.minecraft.world.World;

public class WorldClient extends World {

    public WorldClient(File saveFolder) {
        super(saveFolder);
    }
}
