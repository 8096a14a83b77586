// Stand-in for Minecraft's EntityPlayer: an entity of no creature type.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class EntityPlayer extends Entity {

    public EntityPlayer(BlockPos pos) {
        super(null, pos);
    }
}
