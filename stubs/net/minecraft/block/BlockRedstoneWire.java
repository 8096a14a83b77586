// Stand-in for Minecraft's BlockRedstoneWire: a block whose one property is its POWER.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;

public class BlockRedstoneWire extends Block {

    public static final PropertyInteger field_176351_O = new PropertyInteger("power");

    public BlockRedstoneWire(String name) {
        super(name, field_176351_O);
    }
}
