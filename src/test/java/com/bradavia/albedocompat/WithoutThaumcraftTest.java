/*
 * Runs without thaumcraft declared loaded. The config then has no thaumcraft keys, nitors give no
 * light, and the block cache is saved with the world and read back.
 */
package com.bradavia.albedocompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bradavia.albedocompat.modules.LightData;

import elucent.albedo.lighting.LightManager;

import java.nio.file.Files;
import java.util.HashMap;

import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;

import org.junit.BeforeClass;
import org.junit.Test;

public class WithoutThaumcraftTest extends Host {

    @BeforeClass
    public static void startGame() throws Exception {
        start(false);
    }

    @Test
    public void thaumcraftModuleIsLeftOut() throws Exception {
        assertFalse(new String(Files.readAllBytes(config.toPath())).contains("thaumcraft"));
        placeNitor(new BlockPos(2, 64, 2), EnumDyeColor.RED);
        frames();
        assertTrue(LightManager.lights.isEmpty());
    }

    @Test
    public void savedPositionsComeBackWithTheirStates() {
        HashMap<BlockPos, IBlockState> found = new HashMap<>();
        found.put(new BlockPos(3, 64, 0), Blocks.field_180398_cJ.func_176223_P());
        found.put(new BlockPos(0, 64, 3), Blocks.field_150488_af.func_176223_P().func_177226_a(BlockRedstoneWire.field_176351_O, 15));
        found.forEach(world::setBlockState);
        // One pass fills the cache and saving writes it; after the cache is cleared, loading
        // LightData by its NAME from a new WorldClient on the same save folder must bring back the
        // same positions.
        pass();
        world.func_175693_T().saveAllData();
        AlbedoCompat.EXISTING.clear();
        new WorldClient(save).func_175693_T().func_75742_a(LightData.class, LightData.NAME);
        // States count as equal when they have the same block and the same value, as
        // IBlockState.equals compares them.
        assertEquals(found, AlbedoCompat.EXISTING);
    }
}
