// Stand-in for Thaumcraft's essentia jar: an amount of one aspect, kept by the aspect's tag.
package thaumcraft.common.tiles.essentia;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileJar extends TileEntity {

    private final String aspect;
    private final int amount;

    /**
     * An empty jar holds no aspect (null) and amount 0.
     */
    public TileJar(String aspect, int amount) {
        this.aspect = aspect;
        this.amount = amount;
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        if (aspect != null) compound.func_74778_a("Aspect", aspect);
        compound.func_74768_a("Amount", amount);
        return super.func_189515_b(compound);
    }
}
