// Stand-in for Forge's LivingSpawnEvent: an entity about to spawn at a point in a world.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingSpawnEvent extends Event {

    private final Entity entity;
    private final World world;
    private final float x;
    private final float y;
    private final float z;

    public LivingSpawnEvent(Entity entity, World world, float x, float y, float z) {
        this.entity = entity;
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Entity getEntity() {
        return entity;
    }

    public World getWorld() {
        return world;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getZ() {
        return z;
    }

    /**
     * Posted before a natural spawn; DENY stops it.
     */
    public static class CheckSpawn extends LivingSpawnEvent {

        public CheckSpawn(Entity entity, World world, float x, float y, float z) {
            super(entity, world, x, y, z);
        }
    }
}
