/*
 * Colored light table matched by exact block state. register records a state, its color and its
 * registry name with Config. init keeps the enabled entries and reads each radius from the state
 * or the fluid luminosity before zeroing the block's own value. light asks each CompatModule first
 * and falls back to the table.
 */
package com.bradavia.albedocompat.lights;

import com.bradavia.albedocompat.Config;
import com.bradavia.albedocompat.modules.CompatModule;

import elucent.albedo.lighting.Light;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.BlockFluidBase;

public class StateLight {

    final IBlockState state;
    final int color;
    int radius = 0;

    private StateLight(IBlockState state, int color) {
        this.color = color;
        this.state = state;
    }

    private static ArrayList<StateLight> LIST = new ArrayList<>();

    public static void register(IBlockState state, int color) {
        LIST.add(new StateLight(state, color));

        Config.registerCompat(state.func_177230_c().getRegistryName().func_110624_b(), state.func_177230_c().getRegistryName());
    }

    public static void init() {
        ArrayList<StateLight> remove = new ArrayList<>();
        for (StateLight l : LIST) {
            if (Config.isEnabled(l.state.func_177230_c().getRegistryName())) {
                // Every radius must be read before func_149715_a(0.0F) below is applied to the
                // blocks, as several states can share one block.
                l.radius = (l.state.func_177230_c() instanceof BlockFluidBase) ? ((BlockFluidBase) l.state.func_177230_c()).getFluid().getLuminosity() : l.state.func_185906_d();
            } else remove.add(l);
        }
        LIST.removeAll(remove);
        for (StateLight l : LIST) l.state.func_177230_c().func_149715_a(0.0F);
    }

    public static Light light(IBlockState state, BlockPos pos) {
        // A non-null light from a module's checkCustomStates takes priority over the table
        // entries.
        for (CompatModule m : CompatModule.getModules()) {
            Light light = m.checkCustomStates(state, pos);
            if (light != null) return light;
        }

        for (StateLight sl : LIST) {
            // States are compared with equals, so other states of the same block do not match
            // here, unlike in the block table.
            if (sl.state.equals(state)) {
                return new Light.Builder().color(sl.color, false).radius(sl.radius).pos(pos).build();
            }
        }

        return null;
    }
}
