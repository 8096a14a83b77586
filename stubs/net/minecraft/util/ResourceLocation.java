// Stand-in for Minecraft's ResourceLocation: "namespace:path", the namespace minecraft when none
// is given.
package net.minecraft.util;

public class ResourceLocation {

    private final String namespace;
    private final String path;

    /**
     * Keeps case in this stub, unlike Minecraft, which lowercases namespace and path.
     */
    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : name.substring(0, colon);
        this.path = name.substring(colon + 1);
    }

    public String func_110624_b() {
        return namespace;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
