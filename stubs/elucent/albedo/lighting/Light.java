// Stand-in for Albedo's Light: a coloured point light with a radius.
package elucent.albedo.lighting;

import net.minecraft.util.math.BlockPos;

public class Light {

    public float x, y, z;
    public float r, g, b, a;
    public float radius;

    public static class Builder {

        private final Light light = new Light();

        /**
         * The light stands at the block's centre.
         */
        public Builder pos(BlockPos pos) {
            light.x = pos.func_177958_n() + 0.5F;
            light.y = pos.func_177956_o() + 0.5F;
            light.z = pos.func_177952_p() + 0.5F;
            return this;
        }

        public Builder color(int color, boolean hasAlpha) {
            light.r = (color >> 16 & 0xFF) / 255.0F;
            light.g = (color >> 8 & 0xFF) / 255.0F;
            light.b = (color & 0xFF) / 255.0F;
            light.a = hasAlpha ? (color >>> 24) / 255.0F : 1.0F;
            return this;
        }

        public Builder radius(float radius) {
            light.radius = radius;
            return this;
        }

        public Light build() {
            return light;
        }
    }
}
