// Stand-in for Minecraft's Entity: a creature type and a position.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;

public class Entity {

    private final EnumCreatureType type;
    private final BlockPos pos;

    public Entity(EnumCreatureType type, BlockPos pos) {
        this.type = type;
        this.pos = pos;
    }

    public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) {
        return this.type == type;
    }

    public BlockPos func_180425_c() {
        return pos;
    }
}
