// Stand-in for Minecraft's BlockLiquid: a block whose one property is its LEVEL.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;

public class BlockLiquid extends Block {

    public static final PropertyInteger field_176367_b = new PropertyInteger("level");

    public BlockLiquid(String name) {
        super(name, field_176367_b);
    }
}
