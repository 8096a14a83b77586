/*
 * Colored light table matched by block. register stores a block with a color, taking a fluid's own
 * color for fluid blocks, and files its registry name with Config. init drops disabled entries,
 * moves each block's light level into the entry's radius and zeroes it on the block. light then
 * builds an Albedo Light for a block with a matching registry name.
 */
package com.bradavia.albedocompat.lights;

import com.bradavia.albedocompat.Config;

import elucent.albedo.lighting.Light;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.BlockFluidBase;

public class BlockLight {

    final Block b;
    final int color;
    int radius = 0;

    private BlockLight(Block b, int color) {
        this.color = color;
        this.b = b;
    }

    private static ArrayList<BlockLight> LIST = new ArrayList<>();

    public static void register(Block b, int color) {
        LIST.add(new BlockLight(b, color));

        Config.registerCompat(b.getRegistryName().func_110624_b(), b.getRegistryName());
    }

    public static void register(BlockFluidBase fluid) {
        LIST.add(new BlockLight(fluid, fluid.getFluid().getColor()));

        Config.registerCompat(fluid.getRegistryName().func_110624_b(), fluid.getRegistryName());
    }

    public static void init() {
        ArrayList<BlockLight> remove = new ArrayList<>();
        for (BlockLight l : LIST) {
            if (Config.isEnabled(l.b.getRegistryName())) {
                // The radius must be read here, before the next line zeroes the block's own value;
                // fluids take their luminosity instead.
                l.radius = (l.b instanceof BlockFluidBase) ? ((BlockFluidBase) l.b).getFluid().getLuminosity() : l.b.func_149750_m(l.b.func_176223_P());
                l.b.func_149715_a(0.0F);

                if (l.b instanceof BlockFluidBase) {
                    ((BlockFluidBase) l.b).getFluid().setLuminosity(0);
                }
            } else remove.add(l);
        }
        LIST.removeAll(remove);
    }

    public static Light light(Block b, BlockPos pos) {
        for (BlockLight bl : LIST) {
            // Blocks are matched by registry name, so the first registered entry for a name wins.
            if (bl.b.getRegistryName().equals(b.getRegistryName())) {
                return new Light.Builder().color(bl.color, false).radius(bl.radius).pos(pos).build();
            }
        }

        return null;
    }
}
