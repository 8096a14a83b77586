/*
 * Adds light for Thaumcraft content and is registered only when the thaumcraft mod is loaded.
 * Fixed-colour blocks and the nitor tiles are registered up front, while jars are checked per tile
 * and glow in their aspect's colour with a radius that grows with the amount held. The state check
 * always returns null, so this module adds no state-based light.
 */
package com.bradavia.albedocompat.modules;

import com.bradavia.albedocompat.lights.BlockLight;
import com.bradavia.albedocompat.lights.TileEntityLight;

import elucent.albedo.lighting.Light;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.common.tiles.essentia.TileJar;
import thaumcraft.common.tiles.misc.TileNitor;

public class ThaumcraftModule extends CompatModule {

    @Override
    public void registerBlocks() {
        BlockLight.register(BlocksTC.crystalAir, EnumDyeColor.YELLOW.func_193350_e());
        BlockLight.register(BlocksTC.crystalEarth, EnumDyeColor.GREEN.func_193350_e());
        BlockLight.register(BlocksTC.crystalWater, EnumDyeColor.BLUE.func_193350_e());
        BlockLight.register(BlocksTC.crystalFire, EnumDyeColor.ORANGE.func_193350_e());
        BlockLight.register(BlocksTC.crystalOrder, EnumDyeColor.WHITE.func_193350_e());
        BlockLight.register(BlocksTC.crystalEntropy, EnumDyeColor.BLACK.func_193350_e());
        BlockLight.register(BlocksTC.crystalTaint, EnumDyeColor.PURPLE.func_193350_e());
        BlockLight.register(BlocksTC.taintFeature, EnumDyeColor.PURPLE.func_193350_e());
        BlockLight.register(BlocksTC.cinderpearl, EnumDyeColor.ORANGE.func_193350_e());
        BlockLight.register(BlocksTC.shimmerleaf, EnumDyeColor.LIGHT_BLUE.func_193350_e());
        BlockLight.register(BlocksTC.vishroom, EnumDyeColor.PURPLE.func_193350_e());
        BlockLight.register(BlocksTC.infernalFurnace, EnumDyeColor.ORANGE.func_193350_e());
    }

    @Override
    public void registerStates() {

    }

    @Override
    public void registerTileEntities() {
        // One registration per entry of the nitor map, pairing the tile class with that block's
        // default state and the colour of its dye key.
        for(EnumDyeColor color : BlocksTC.nitor.keySet()) {
            TileEntityLight.register(TileNitor.class, BlocksTC.nitor.get(color).func_176223_P(), color.func_193350_e());
        }
    }

    @Override
    public String getRequiredMod() {
        return "thaumcraft";
    }

    @Override
    public Light checkCustomTiles(TileEntity tile, IBlockState state, BlockPos pos) {
        if(tile instanceof TileJar) {
            // The tile's data is written into a fresh tag so its Amount and Aspect values can be
            // read back from it.
            NBTTagCompound nbt = new NBTTagCompound();
            tile.func_189515_b(nbt);
            // Empty jars, and jars whose Aspect tag names no known aspect, fall through to null.
            if(nbt.func_74762_e("Amount") > 0) {
                String s = nbt.func_74779_i("Aspect");
                if(Aspect.getAspect(s) != null) {
                    // Radius is Amount / 250 * 4 + 1.5 in float math: 250 gives 5.5, 125 gives
                    // 3.5, and 1 gives about 1.52.
                    return new Light.Builder().pos(pos).radius(nbt.func_74762_e("Amount") / 250.0f * 4.0f + 1.5f).color(Aspect.getAspect(s).getColor(), false).build();
                }
            }
        }

        return null;
    }

    @Override
    public Light checkCustomStates(IBlockState state, BlockPos pos) {
        return null;
    }

}
