// Stand-in for Forge's BlockFluidBase: a fluid's block, whose one property is its LEVEL.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyInteger;

public class BlockFluidBase extends Block {

    public static final PropertyInteger LEVEL = new PropertyInteger("level");

    private final Fluid fluid;

    public BlockFluidBase(String name, Fluid fluid) {
        super(name, LEVEL);
        this.fluid = fluid;
    }

    public Fluid getFluid() {
        return fluid;
    }
}
