// Stand-in for Forge's Fluid: its colour and luminosity.
package net.minecraftforge.fluids;

public class Fluid {

    private final int color;
    private int luminosity;

    /**
     * Forge builds a Fluid from a name and textures; this stub takes colour and luminosity.
     */
    public Fluid(int color, int luminosity) {
        this.color = color;
        this.luminosity = luminosity;
    }

    public int getColor() {
        return color;
    }

    public int getLuminosity() {
        return luminosity;
    }

    public Fluid setLuminosity(int luminosity) {
        this.luminosity = luminosity;
        return this;
    }
}
