/*
 * Holds a static list of compatibility modules, each supplying light registrations plus per-tile
 * and per-state light checks. register admits a module only when it names no required mod or that
 * mod is loaded, and getModules returns the same list for callers to iterate.
 */
package com.bradavia.albedocompat.modules;

import com.bradavia.albedocompat.AlbedoCompat;

import elucent.albedo.lighting.Light;

import java.util.ArrayList;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;

public abstract class CompatModule {

    /**
     * Filled only through register; passing the same module twice adds it twice, and null is
     * ignored.
     */
    private static final ArrayList<CompatModule> MODULES = new ArrayList<>();

    public abstract void registerStates();
    public abstract void registerBlocks();
    public abstract void registerTileEntities();

    public abstract String getRequiredMod();

    public abstract Light checkCustomTiles(TileEntity tile, IBlockState state, BlockPos pos);
    public abstract Light checkCustomStates(IBlockState state, BlockPos pos);

    public static void register(CompatModule m) {
        if(m == null) return;
        if(m.getRequiredMod() == null || Loader.isModLoaded(m.getRequiredMod())) {
            MODULES.add(m);
            AlbedoCompat.LOGGER.info("Registering " + m.getClass().getName());
        }
    }

    public static ArrayList<CompatModule> getModules(){
        return MODULES;
    }

}
