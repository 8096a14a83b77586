/*
 * Checks that, with fluids on and source-only off, every level of lava and of a Forge fluid
 * lights. Lava lights in orange with radius 15, and the fluid in 0x30C050 with radius 10, the two
 * values its Fluid was made with.
 */
package com.bradavia.albedocompat;

import net.minecraft.block.BlockLiquid;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fluids.Fluid;

import org.junit.BeforeClass;
import org.junit.Test;

public class FluidsTest extends Host {

    static BlockFluidBase goo;

    @BeforeClass
    public static void startGame() throws Exception {
        // Made before start, so the block already exists when the mod loads.
        goo = new BlockFluidBase("testmod:goo", new Fluid(0x30C050, 10));
        start(false, "fluids.Fluids=true", "fluids.Source Blocks=false");
    }

    @Test
    public void everyFluidStateLightsInItsColor() {
        BlockPos source = new BlockPos(1, 64, 0), falling = new BlockPos(2, 64, 0), flowing = new BlockPos(3, 64, 0), fluid = new BlockPos(4, 64, 0);
        world.setBlockState(source, Blocks.field_150353_l.func_176223_P());
        world.setBlockState(falling, Blocks.field_150353_l.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 15));
        // Falling lava at level 15 and flowing lava at level 3 light just as the source does.
        world.setBlockState(flowing, Blocks.field_150356_k.func_176223_P().func_177226_a(BlockLiquid.field_176367_b, 3));
        world.setBlockState(fluid, goo.func_176223_P().func_177226_a(BlockFluidBase.LEVEL, 5));
        frames();
        assertLight(source, EnumDyeColor.ORANGE.func_193350_e(), 15);
        assertLight(falling, EnumDyeColor.ORANGE.func_193350_e(), 15);
        assertLight(flowing, EnumDyeColor.ORANGE.func_193350_e(), 15);
        assertLight(fluid, 0x30C050, 10);
    }
}
