/*
 * Starts the game with the sea lantern key, the whole thaumcraft category and monster spawn
 * prevention switched off, then checks that each switch holds while the keys left out keep their
 * defaults.
 */
package com.bradavia.albedocompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import elucent.albedo.lighting.LightManager;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Event;

import org.junit.BeforeClass;
import org.junit.Test;

import thaumcraft.api.blocks.BlocksTC;

public class ConfigSwitchTest extends Host {

    @BeforeClass
    public static void startGame() throws Exception {
        start(true, "minecraft.sea_lantern=false", "thaumcraft.thaumcraft=false", "general.Prevent Monster Spawns=false");
    }

    @Test
    public void blockSwitchedOffKeepsVanillaLight() {
        BlockPos lantern = new BlockPos(3, 64, 0), magma = new BlockPos(-3, 64, 0);
        world.setBlockState(lantern, Blocks.field_180398_cJ.func_176223_P());
        world.setBlockState(magma, Blocks.field_189877_df.func_176223_P());
        frames();
        // A switched-off block keeps its vanilla light of 15, so no coloured light is expected at
        // the lantern, while magma, still on, gets radius 3.
        assertEquals(15, Blocks.field_180398_cJ.func_149750_m(Blocks.field_180398_cJ.func_176223_P()));
        assertNull(lightAt(lantern));
        assertLight(magma, EnumDyeColor.RED.func_193350_e(), 3);
    }

    @Test
    public void categorySwitchedOffLightsNoneOfItsBlocks() {
        world.setBlockState(new BlockPos(2, 64, 0), BlocksTC.crystalFire.func_176223_P());
        placeNitor(new BlockPos(0, 66, 0), EnumDyeColor.RED);
        frames();
        // Neither the crystal nor the nitor lights, since their category is off.
        assertTrue(LightManager.lights.isEmpty());
    }

    @Test
    public void spawnsAreLeftAloneWhenPreventionIsOff() {
        BlockPos pos = new BlockPos(5, 64, 5);
        world.setLight(pos, 15);
        // Light 15 would deny a monster under the default config, but here the result stays
        // DEFAULT.
        assertEquals(Event.Result.DEFAULT, spawn(EnumCreatureType.MONSTER, pos));
    }
}
