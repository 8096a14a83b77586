/*
 * Colored light table keyed by tile entity class and exact block state. register stores the class,
 * the state and a color, and files the block's registry name with Config. init keeps the enabled
 * entries, reads each radius from the state or fluid luminosity, and only then zeroes the light
 * value of every remaining block. light asks each CompatModule's checkCustomTiles first and falls
 * back to the table. onProfileStart calls it for every loaded tile entity on each terrain pass.
 */
package com.bradavia.albedocompat.lights;

import com.bradavia.albedocompat.Config;
import com.bradavia.albedocompat.modules.CompatModule;

import elucent.albedo.lighting.Light;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.BlockFluidBase;

public class TileEntityLight {

    final Class<? extends TileEntity> te;
    final IBlockState state;
    final int color;
    int radius = 0;

    private TileEntityLight(Class<? extends TileEntity> te, IBlockState state, int color) {
        this.te = te;
        this.state = state;
        this.color = color;
    }

    private static ArrayList<TileEntityLight> LIST = new ArrayList<>();

    public static void register(Class<? extends TileEntity> te, IBlockState state, int color) {
        LIST.add(new TileEntityLight(te, state, color));

        Config.registerCompat(state.func_177230_c().getRegistryName().func_110624_b(), state.func_177230_c().getRegistryName());
    }

    public static void init() {
        ArrayList<TileEntityLight> remove = new ArrayList<>();
        for (TileEntityLight l : LIST) {
            if (Config.isEnabled(l.state.func_177230_c().getRegistryName())) {
                // Every radius is captured before func_149715_a(0.0F) below is applied to the
                // blocks, as several states can share one block. This relies on init() running
                // only once.
                l.radius = (l.state.func_177230_c() instanceof BlockFluidBase) ? ((BlockFluidBase) l.state.func_177230_c()).getFluid().getLuminosity() : l.state.func_185906_d();
            } else remove.add(l);
        }
        LIST.removeAll(remove);
        for (TileEntityLight l : LIST) l.state.func_177230_c().func_149715_a(0.0F);
    }

    public static Light light(TileEntity te, IBlockState state, BlockPos pos) {
        for (CompatModule m : CompatModule.getModules()) {
            Light light = m.checkCustomTiles(te, state, pos);
            if (light != null) return light;
        }

        for (TileEntityLight tl : LIST) {
            // Both conditions must hold; isInstance also accepts subclasses of the registered
            // class, and the first match in registration order wins.
            if (tl.state.equals(state) && tl.te.isInstance(te)) {
                return new Light.Builder().color(tl.color, false).radius(tl.radius).pos(pos).build();
            }
        }

        return null;
    }
}
