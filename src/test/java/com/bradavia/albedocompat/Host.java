/*
 * Plays the host for the tests. start writes the given config lines, declares thaumcraft loaded
 * when asked, and runs preInit then init on a new mod instance, as Forge would. Before each test,
 * newWorld gives a fresh save folder and client world and clears the mod's cache and the light
 * list; both are static and shared by every test of the class. The helpers post terrain passes and
 * spawn checks on the Forge bus and read back the lights that the mod added.
 */
package com.bradavia.albedocompat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import elucent.albedo.event.ProfilerStartEvent;
import elucent.albedo.lighting.Light;
import elucent.albedo.lighting.LightManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

import org.junit.Before;

import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.common.tiles.misc.TileNitor;

/**
 * Plays the host, as the example does: a test class starts the game once (each class has a JVM of
 * its own), and each test gets a new client world with a player at 0 64 0.
 */
public abstract class Host {

    static File config;
    static File save;
    static WorldClient world;

    static void start(boolean thaumcraft, String... lines) throws IOException {
        // Files.createTempDirectory needs target to exist already; the config sits in a config
        // folder, and that folder is what preInit is given.
        config = new File(Files.createTempDirectory(Paths.get("target"), "game").toFile(), "config/albedocompat.cfg");
        config.getParentFile().mkdirs();
        // With no lines the file is empty, and loading then writes the defaults into it.
        Files.write(config.toPath(), Arrays.asList(lines));
        if (thaumcraft) Loader.declareLoaded("thaumcraft");
        AlbedoCompat.INSTANCE = new AlbedoCompat();
        AlbedoCompat.INSTANCE.preInit(new FMLPreInitializationEvent(AlbedoCompat.MODID, config.getParentFile()));
        AlbedoCompat.INSTANCE.init(new FMLInitializationEvent());
    }

    @Before
    public void newWorld() throws IOException {
        // A new save folder beside config for each test, so data saved by one test is never read
        // by another.
        save = Files.createTempDirectory(config.toPath().getParent().getParent(), "save").toFile();
        world = new WorldClient(save);
        world.field_73010_i.add(new EntityPlayer(new BlockPos(0, 64, 0)));
        Minecraft.func_71410_x().field_71441_e = world;
        AlbedoCompat.EXISTING.clear();
        LightManager.lights.clear();
    }

    /**
     * Two frames: the first terrain pass caches the lit blocks that it finds, the second lights them.
     */
    static void frames() {
        pass();
        pass();
    }

    static void pass() {
        // Lights are only appended, so clearing first keeps a pass from counting the lights of the
        // pass before.
        LightManager.lights.clear();
        MinecraftForge.EVENT_BUS.post(new ProfilerStartEvent("terrain"));
    }

    static void placeNitor(BlockPos pos, EnumDyeColor color) {
        world.setBlockState(pos, BlocksTC.nitor.get(color).func_176223_P());
        world.setTileEntity(pos, new TileNitor());
    }

    static Light lightAt(BlockPos pos) {
        for (Light l : LightManager.lights) {
            // The first light whose coordinates convert back to pos wins; null when none does.
            if (new BlockPos(l.x, l.y, l.z).equals(pos)) return l;
        }
        return null;
    }

    static void assertLight(BlockPos pos, int color, float radius) {
        Light l = lightAt(pos);
        assertNotNull(l);
        // Rounds each channel back to 0 to 255 and packs them; for RED, r of 0.690 gives 176,
        // 0xB0, the top byte.
        assertEquals(color, Math.round(l.r * 255) << 16 | Math.round(l.g * 255) << 8 | Math.round(l.b * 255));
        assertEquals(radius, l.radius, 0.001F);
    }

    static Event.Result spawn(EnumCreatureType type, BlockPos pos) {
        Event event = new LivingSpawnEvent.CheckSpawn(new Entity(type, pos), world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        MinecraftForge.EVENT_BUS.post(event);
        // DEFAULT unless a handler set another result.
        return event.getResult();
    }
}
