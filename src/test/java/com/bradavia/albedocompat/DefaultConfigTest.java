/*
 * Runs with an empty config and thaumcraft declared loaded, so every default applies. The tests
 * check the keys that loading writes and which blocks lose their vanilla light. They check how a
 * terrain pass caches lit blocks near players and lights them on the next pass, and the colour and
 * radius each block or tile gets. They also check when monster spawns are denied. Each test starts
 * from the fresh world that Host makes.
 */
package com.bradavia.albedocompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import elucent.albedo.event.ProfilerStartEvent;
import elucent.albedo.lighting.LightManager;

import java.nio.file.Files;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.Event;

import org.junit.BeforeClass;
import org.junit.Test;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.common.tiles.essentia.TileJar;

public class DefaultConfigTest extends Host {

    /**
     * The packed colour that several of the expected lights use.
     */
    static final int RED = EnumDyeColor.RED.func_193350_e();
    // At the edges of the area scanned around the player at 0 64 0.
    static final BlockPos LANTERN = new BlockPos(15, 95, -12), MAGMA = new BlockPos(-16, 32, 15);

    @BeforeClass
    public static void startGame() throws Exception {
        start(true);
    }

    @Test
    public void loadingWritesEveryKeyAndTakesVanillaLight() throws Exception {
        String text = new String(Files.readAllBytes(config.toPath()));
        for (String key : new String[] {"general.Prevent Monster Spawns=true", "fluids.Fluids=false", "fluids.Source Blocks=true",
                "minecraft.minecraft=true", "minecraft.sea_lantern=true", "thaumcraft.thaumcraft=true", "thaumcraft.nitor_red=true"}) {
            // The newline makes a match end where the line ends, so "=true" cannot match a longer
            // value.
            assertTrue(key, text.contains(key + "\n"));
        }
        for (Block b : new Block[] {Blocks.field_180398_cJ, Blocks.field_189877_df, BlocksTC.crystalFire, BlocksTC.nitor.get(EnumDyeColor.RED)}) {
            // After loading, each block the mod lights reports vanilla light 0, even the sea
            // lantern that Blocks gives 15; ConfigSwitchTest shows that a switched-off block keeps
            // its light.
            assertEquals(0, b.func_149750_m(b.func_176223_P()));
        }
    }

    @Test
    public void nitorColorIsItsDyeOrLime() {
        assertEquals(EnumDyeColor.PINK.func_193350_e(), ColorHelper.nitorColor(BlocksTC.nitor.get(EnumDyeColor.PINK).func_176223_P()));
        // A block that is not a nitor, here the sea lantern, falls back to lime.
        assertEquals(EnumDyeColor.LIME.func_193350_e(), ColorHelper.nitorColor(Blocks.field_180398_cJ.func_176223_P()));
    }

    @Test
    public void terrainPassLightsBlocksNearPlayers() {
        world.setBlockState(LANTERN, Blocks.field_180398_cJ.func_176223_P());
        world.setBlockState(MAGMA, Blocks.field_189877_df.func_176223_P());
        // One block past LANTERN in x, this lantern lies outside the scanned area, so only two
        // lights are expected.
        world.setBlockState(new BlockPos(16, 64, 0), Blocks.field_180398_cJ.func_176223_P());
        frames();
        assertLight(LANTERN, EnumDyeColor.CYAN.func_193350_e(), 15);
        // Magma's radius of 3 matches its vanilla light: 15 times 0.2, cut to an int by
        // func_149715_a.
        assertLight(MAGMA, RED, 3);
        assertEquals(2, LightManager.lights.size());
    }

    @Test
    public void otherSectionsDoNothing() {
        world.setBlockState(LANTERN, Blocks.field_180398_cJ.func_176223_P());
        MinecraftForge.EVENT_BUS.post(new ProfilerStartEvent("entities"));
        // Posted twice, as two frames would be; a section other than terrain neither caches nor
        // lights anything.
        MinecraftForge.EVENT_BUS.post(new ProfilerStartEvent("entities"));
        assertTrue(AlbedoCompat.EXISTING.isEmpty() && LightManager.lights.isEmpty());
    }

    @Test
    public void changedBlockIsDroppedWhileCachedBlockOutOfReachStaysLit() {
        world.setBlockState(LANTERN, Blocks.field_180398_cJ.func_176223_P());
        world.setBlockState(MAGMA, Blocks.field_189877_df.func_176223_P());
        pass();
        // The only player moves to 500 64 500, far out of reach of both positions.
        world.field_73010_i.set(0, new EntityPlayer(new BlockPos(500, 64, 500)));
        world.setBlockState(LANTERN, new Block("stone").func_176223_P());
        pass();
        // The replaced lantern leaves the cache and gives no light, while magma, unchanged but now
        // out of reach, is still lit from the cache.
        assertFalse(AlbedoCompat.EXISTING.containsKey(LANTERN));
        assertNull(lightAt(LANTERN));
        assertLight(MAGMA, RED, 3);
    }

    @Test
    public void redstoneLightFollowsItsState() {
        BlockPos wire = new BlockPos(1, 64, 0), off = new BlockPos(2, 64, 0), repeater = new BlockPos(3, 64, 0), comparator = new BlockPos(4, 64, 0);
        world.setBlockState(wire, Blocks.field_150488_af.func_176223_P().func_177226_a(BlockRedstoneWire.field_176351_O, 15));
        world.setBlockState(off, Blocks.field_150488_af.func_176223_P());
        world.setBlockState(repeater, Blocks.field_150416_aS.func_176223_P());
        world.setBlockState(comparator, Blocks.field_150455_bV.func_176223_P());
        frames();
        // Full-power wire gives radius 5, unpowered wire nothing, the repeater 8/3 and the
        // comparator 2, all in red.
        assertLight(wire, RED, 5);
        assertNull(lightAt(off));
        assertLight(repeater, RED, 8F / 3F);
        assertLight(comparator, RED, 2);
    }

    @Test
    public void thaumcraftBlocksAndTilesLight() {
        BlockPos crystal = new BlockPos(1, 64, 1), nitor = new BlockPos(2, 64, 2), jar = new BlockPos(3, 64, 3);
        BlockPos emptyJar = new BlockPos(4, 64, 4), unknownJar = new BlockPos(5, 64, 5);
        world.setBlockState(crystal, BlocksTC.crystalFire.func_176223_P());
        placeNitor(nitor, EnumDyeColor.MAGENTA);
        world.setTileEntity(jar, new TileJar("ignis", 250));
        // An empty jar and a jar of an unknown aspect give no light, so three lights are expected.
        world.setTileEntity(emptyJar, new TileJar(null, 0));
        world.setTileEntity(unknownJar, new TileJar("nonsense", 250));
        frames();
        assertLight(crystal, EnumDyeColor.ORANGE.func_193350_e(), 7);
        assertLight(nitor, EnumDyeColor.MAGENTA.func_193350_e(), 15);
        // The ignis jar takes the colour of Aspect.FIRE and, holding 250, radius 5.5.
        assertLight(jar, Aspect.FIRE.getColor(), 5.5F);
        assertEquals(3, LightManager.lights.size());
    }

    @Test
    public void monstersDoNotSpawnInColoredLight() {
        world.setBlockState(LANTERN, Blocks.field_180398_cJ.func_176223_P());
        frames();
        // One block beside the lantern a monster is denied, while a creature is left at DEFAULT;
        // sixteen blocks away the monster is left alone too.
        assertEquals(Event.Result.DENY, spawn(EnumCreatureType.MONSTER, LANTERN.func_177982_a(1, 0, 0)));
        assertEquals(Event.Result.DEFAULT, spawn(EnumCreatureType.CREATURE, LANTERN.func_177982_a(1, 0, 0)));
        assertEquals(Event.Result.DEFAULT, spawn(EnumCreatureType.MONSTER, LANTERN.func_177982_a(16, 0, 0)));
        // Far from every light the vanilla level counts alone, and only above 7.
        BlockPos dark = new BlockPos(-100, 64, 0), lit = new BlockPos(-100, 64, 5);
        world.setLight(dark, 7);
        world.setLight(lit, 8);
        assertEquals(Event.Result.DEFAULT, spawn(EnumCreatureType.MONSTER, dark));
        assertEquals(Event.Result.DENY, spawn(EnumCreatureType.MONSTER, lit));
    }
}
