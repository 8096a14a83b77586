package com.bradavia.albedocompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;

import org.junit.BeforeClass;
import org.junit.Test;

import thaumcraft.api.blocks.BlocksTC;

public class LoadingTest extends Host {

    @BeforeClass
    public static void startGame() throws Exception {
        start(true);
    }

    @Test
    public void configGetsEveryKeyAndLitBlocksLoseVanillaLight() throws Exception {
        String config = new String(Files.readAllBytes(configFile().toPath()));
        for (String key : new String[] {"general.Prevent Monster Spawns=true", "fluids.Fluids=false", "fluids.Source Blocks=true",
                "minecraft.minecraft=true", "minecraft.sea_lantern=true", "thaumcraft.thaumcraft=true", "thaumcraft.nitor_red=true"}) {
            assertTrue(key, config.contains(key + "\n"));
        }
        for (Block b : new Block[] {Blocks.field_180398_cJ, Blocks.field_189877_df, BlocksTC.crystalFire, BlocksTC.nitor.get(EnumDyeColor.RED)}) {
            assertEquals(b.getRegistryName().toString(), 0, b.func_149750_m(b.func_176223_P()));
        }
        // Lava is lit only with fluids.Fluids on, so it keeps its vanilla light.
        assertEquals(15, Blocks.field_150353_l.func_149750_m(Blocks.field_150353_l.func_176223_P()));
    }

    @Test
    public void nitorColorIsItsDyeOrLime() {
        assertEquals(EnumDyeColor.PINK.func_193350_e(), ColorHelper.nitorColor(BlocksTC.nitor.get(EnumDyeColor.PINK).func_176223_P()));
        assertEquals(EnumDyeColor.LIME.func_193350_e(), ColorHelper.nitorColor(Blocks.field_180398_cJ.func_176223_P()));
    }
}
