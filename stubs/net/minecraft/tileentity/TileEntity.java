// Stand-in for Minecraft's TileEntity: the data a block keeps at its position.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class TileEntity {

    private BlockPos pos;

    public void setPos(BlockPos pos) {
        this.pos = pos;
    }

    public BlockPos func_174877_v() {
        return pos;
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        return compound;
    }
}
