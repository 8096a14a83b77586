/*
 * Adds light for base-game blocks and, when Config allows it, fluids; it names no required mod, so
 * register always admits it. registerBlocks registers fixed colours for several blocks and picks,
 * from Config, between whole-block and level-0-state fluid registration. checkCustomStates builds
 * red lights for three blocks, one of them scaled by its power property.
 */
package com.bradavia.albedocompat.modules;

import com.bradavia.albedocompat.Config;
import com.bradavia.albedocompat.lights.BlockLight;
import com.bradavia.albedocompat.lights.StateLight;

import elucent.albedo.lighting.Light;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.BlockFluidBase;

public class VanillaModule extends CompatModule {

    @Override
    public void registerStates() {
    }

    @Override
    public void registerBlocks() {
        BlockLight.register(Blocks.field_180398_cJ, EnumDyeColor.CYAN.func_193350_e());
        BlockLight.register(Blocks.field_189877_df, EnumDyeColor.RED.func_193350_e());
        BlockLight.register(Blocks.field_150480_ab, EnumDyeColor.ORANGE.func_193350_e());
        BlockLight.register(Blocks.field_150429_aA, EnumDyeColor.RED.func_193350_e());
        BlockLight.register(Blocks.field_150439_ay, EnumDyeColor.RED.func_193350_e());

        // Nothing fluid-related is registered unless Config.FLUID is set.
        if(Config.FLUID) {
            // With SOURCE_BLOCKS off, every state of the fluid blocks lights up. With it on, only
            // the source state, whose level is 0, does.
            if(!Config.SOURCE_BLOCKS) {
                BlockLight.register(Blocks.field_150353_l, EnumDyeColor.ORANGE.func_193350_e());
                BlockLight.register(Blocks.field_150356_k, EnumDyeColor.ORANGE.func_193350_e());
                // Every block in the registry that is a BlockFluidBase is registered whole, with
                // no colour passed here.
                for(Block b : Block.field_149771_c) {
                    if(b instanceof BlockFluidBase) {
                        BlockLight.register((BlockFluidBase)b);
                    }
                }
            } else {
                StateLight.register(Blocks.field_150353_l.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 0), EnumDyeColor.ORANGE.func_193350_e());
                StateLight.register(Blocks.field_150353_l.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 0), EnumDyeColor.ORANGE.func_193350_e());
                // Each such fluid's default state with LEVEL set to 0 is registered, coloured with
                // its own fluid's colour.
                for(Block b : Block.field_149771_c) {
                    if(b instanceof BlockFluidBase) {
                        StateLight.register(b.func_176223_P().func_177226_a(BlockFluidBase.LEVEL, 0), ((BlockFluidBase)b).getFluid().getColor());
                    }
                }
            }
        }
    }

    @Override
    public void registerTileEntities() {

    }

    @Override
    public String getRequiredMod() {
        return null;
    }

    @Override
    public Light checkCustomTiles(TileEntity tile, IBlockState state, BlockPos pos) {
        return null;
    }

    @Override
    public Light checkCustomStates(IBlockState state, BlockPos pos) {
        if(state.func_177230_c().equals(Blocks.field_150488_af)) {
            // Power is held as a float so the radius division is not integer: power 15 gives
            // radius 5, and power 1 gives about 0.33.
            float power = state.func_177229_b(BlockRedstoneWire.field_176351_O);

            if(power > 0) {
                return new Light.Builder().color(EnumDyeColor.RED.func_193350_e(), false).pos(pos).radius(power / 3f).build();
            }
        } else if(state.func_177230_c().equals(Blocks.field_150416_aS)) {
            // Fixed radius of 8/3, about 2.67, whatever the state's properties.
            return new Light.Builder().color(EnumDyeColor.RED.func_193350_e(), false).pos(pos).radius(8f / 3f).build();
        } else if(state.func_177230_c().equals(Blocks.field_150455_bV)) {
            return new Light.Builder().color(EnumDyeColor.RED.func_193350_e(), false).pos(pos).radius(2f).build();
        }

        // Any other block, or the power-scaled block at power 0, gets no light from this module.
        return null;
    }

}
