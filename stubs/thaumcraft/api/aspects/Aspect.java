// Stand-in for Thaumcraft's Aspect: the primal aspects, known by their tag, each with a colour.
package thaumcraft.api.aspects;

import java.util.HashMap;

public class Aspect {

    private static final HashMap<String, Aspect> ASPECTS = new HashMap<>();

    public static final Aspect AIR = new Aspect("aer", 0xFFFF80);
    public static final Aspect EARTH = new Aspect("terra", 0x50A000);
    public static final Aspect FIRE = new Aspect("ignis", 0xFF6000);
    public static final Aspect WATER = new Aspect("aqua", 0x40C0FF);
    public static final Aspect ORDER = new Aspect("ordo", 0xE0E0F0);
    public static final Aspect ENTROPY = new Aspect("perditio", 0x404040);

    private final int color;

    private Aspect(String tag, int color) {
        this.color = color;
        ASPECTS.put(tag, this);
    }

    /**
     * Only the six primal tags give an aspect here; Thaumcraft also holds compound aspects.
     */
    public static Aspect getAspect(String tag) {
        return ASPECTS.get(tag);
    }

    public int getColor() {
        return color;
    }
}
