/*
 * Checks that with Source Blocks on only source states light: source lava and the goo fluid at its
 * default state, but not lava at level 15, flowing lava or goo at level 15.
 */
package com.bradavia.albedocompat;

import static org.junit.Assert.assertEquals;

import com.bradavia.albedocompat.lights.StateLight;

import net.minecraft.block.BlockLiquid;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.Fluid;

import elucent.albedo.lighting.LightManager;

import org.junit.BeforeClass;
import org.junit.Test;

public class SourceBlocksTest extends Host {

    static BlockFluidBase goo;

    @BeforeClass
    public static void startGame() throws Exception {
        goo = new BlockFluidBase("testmod:goo", new Fluid(0x30C050, 10));
        // Another state of lava, registered ahead of the module's source state
        StateLight.register(Blocks.field_150353_l.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 1), EnumDyeColor.RED.func_193350_e());
        start(false, "fluids.Fluids=true", "fluids.Source Blocks=true");
    }

    @Test
    public void onlySourceBlocksLight() {
        BlockPos source = new BlockPos(1, 64, 0), fluidSource = new BlockPos(2, 64, 0);
        world.setBlockState(source, Blocks.field_150353_l.func_176223_P());
        world.setBlockState(fluidSource, goo.func_176223_P());
        world.setBlockState(new BlockPos(3, 64, 0), Blocks.field_150353_l.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 15));
        world.setBlockState(new BlockPos(4, 64, 0), Blocks.field_150356_k.func_176223_P());
        world.setBlockState(new BlockPos(5, 64, 0), goo.func_176223_P().func_177226_a(BlockFluidBase.LEVEL, 15));
        frames();
        assertLight(source, EnumDyeColor.ORANGE.func_193350_e(), 15);
        assertLight(fluidSource, 0x30C050, 10);
        // Only the two source blocks count; the other three placed states give no light.
        assertEquals(2, LightManager.lights.size());
    }
}
