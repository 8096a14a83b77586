// Stand-in for Minecraft's IBlockState: a block and the value of its one property, equal by value.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyInteger;

public class IBlockState {

    private final Block block;
    private final PropertyInteger property;
    private final int value;

    public IBlockState(Block block, PropertyInteger property, int value) {
        this.block = block;
        this.property = property;
        this.value = value;
    }

    public Block func_177230_c() {
        return block;
    }

    public int func_185906_d() {
        return block.func_149750_m(this);
    }

    public IBlockState func_177226_a(PropertyInteger property, int value) {
        check(property);
        return new IBlockState(block, property, value);
    }

    public Integer func_177229_b(PropertyInteger property) {
        check(property);
        return value;
    }

    private void check(PropertyInteger property) {
        if (property != this.property) throw new IllegalArgumentException(block.getRegistryName() + " has no property " + property);
    }

    @Override
    public boolean equals(Object o) {
        // Equal by block and value in this stub; Minecraft keeps one instance per state and
        // compares states by identity.
        return o instanceof IBlockState && ((IBlockState) o).block == block && ((IBlockState) o).value == value;
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + value;
    }
}
