package com.bradavia.albedocompat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import elucent.albedo.lighting.LightManager;

import java.nio.file.Files;

import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;

import org.junit.BeforeClass;
import org.junit.Test;

import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.common.tiles.misc.TileNitor;

public class WithoutThaumcraftTest extends Host {

    @BeforeClass
    public static void startGame() throws Exception {
        start(false);
    }

    @Test
    public void thaumcraftModuleIsLeftOut() throws Exception {
        assertFalse(new String(Files.readAllBytes(configFile().toPath())).contains("thaumcraft"));

        BlockPos pos = new BlockPos(2, 64, 2);
        world.setBlockState(pos, BlocksTC.nitor.get(EnumDyeColor.RED).func_176223_P());
        world.setTileEntity(pos, new TileNitor());
        pass();
        pass();
        assertTrue(LightManager.lights.isEmpty());
    }
}
