// Stand-in for Minecraft's Block: a registry name, a light value and at most one integer property.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class Block {

    /**
     * Every block made is registered here under its name.
     */
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();

    private final ResourceLocation name;
    private final PropertyInteger property;
    private int lightValue = 0;

    public Block(String name, PropertyInteger property) {
        this.name = new ResourceLocation(name);
        this.property = property;
        field_149771_c.register(this.name, this);
    }

    public Block(String name) {
        this(name, null);
    }

    public ResourceLocation getRegistryName() {
        return name;
    }

    public IBlockState func_176223_P() {
        return new IBlockState(this, property, 0);
    }

    public int func_149750_m(IBlockState state) {
        return lightValue;
    }

    public Block func_149715_a(float value) {
        lightValue = (int) (15.0F * value);
        return this;
    }

    /**
     * The meta of a state is the value of the block's one property, or 0 for a block with none.
     */
    public IBlockState func_176203_a(int meta) {
        return property == null ? func_176223_P() : func_176223_P().func_177226_a(property, meta);
    }

    public int func_176201_c(IBlockState state) {
        return property == null ? 0 : state.func_177229_b(property);
    }
}
