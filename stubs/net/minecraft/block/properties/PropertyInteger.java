// Stand-in for Minecraft's PropertyInteger: an integer block property, known by its name.
package net.minecraft.block.properties;

public class PropertyInteger {

    private final String name;

    public PropertyInteger(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
