/*
 * Finds the dye whose BlocksTC.nitor block is the state's block and returns its func_193350_e
 * color, logging the block name and falling back to lime when none matches.
 */
package com.bradavia.albedocompat;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;

import thaumcraft.api.blocks.BlocksTC;

public class ColorHelper {

    public static int nitorColor(IBlockState state) {
        Block b = state.func_177230_c();
        for (EnumDyeColor color : BlocksTC.nitor.keySet()) {
            if (BlocksTC.nitor.get(color).equals(b)) return color.func_193350_e();
        }
        AlbedoCompat.LOGGER.info("Unknown Nitor Block: " + b.getRegistryName().toString());
        return EnumDyeColor.LIME.func_193350_e();
    }

}
