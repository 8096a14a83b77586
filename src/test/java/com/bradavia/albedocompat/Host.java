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
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

import org.junit.Before;

/**
 * Plays the host for the tests, as the example does: a test class starts the game once (surefire
 * gives each class a fresh JVM), and each test gets a new client world with a player at PLAYER.
 */
public abstract class Host {

    protected static final BlockPos PLAYER = new BlockPos(0, 64, 0);
    protected static File folder;
    protected static File save;
    protected static WorldClient world;

    /**
     * Declares thaumcraft loaded or not, writes these config lines, then runs preInit and init.
     */
    protected static void start(boolean thaumcraft, String... config) throws IOException {
        folder = Files.createTempDirectory(Paths.get("target"), "game").toFile();
        if (thaumcraft) Loader.declareLoaded("thaumcraft");
        File file = configFile();
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Arrays.asList(config));
        AlbedoCompat.INSTANCE = new AlbedoCompat();
        AlbedoCompat.INSTANCE.preInit(new FMLPreInitializationEvent(AlbedoCompat.MODID, file.getParentFile()));
        AlbedoCompat.INSTANCE.init(new FMLInitializationEvent());
    }

    protected static File configFile() {
        return new File(folder, "config/albedocompat.cfg");
    }

    @Before
    public void newWorld() throws IOException {
        save = Files.createTempDirectory(folder.toPath(), "save").toFile();
        world = new WorldClient(save);
        world.field_73010_i.add(new EntityPlayer(PLAYER));
        Minecraft.func_71410_x().field_71441_e = world;
        AlbedoCompat.EXISTING.clear();
        LightManager.lights.clear();
    }

    /**
     * One frame's terrain pass: it lights the tiles and the cached blocks, and caches the lit
     * blocks that it finds for the next frame.
     */
    protected static void pass() {
        LightManager.lights.clear();
        MinecraftForge.EVENT_BUS.post(new ProfilerStartEvent("terrain"));
    }

    protected static Light lightAt(BlockPos pos) {
        for (Light l : LightManager.lights) {
            if (new BlockPos(l.x, l.y, l.z).equals(pos)) return l;
        }
        return null;
    }

    protected static void assertLight(BlockPos pos, int color, float radius) {
        Light l = lightAt(pos);
        assertNotNull("no light at " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p(), l);
        assertEquals(color, Math.round(l.r * 255) << 16 | Math.round(l.g * 255) << 8 | Math.round(l.b * 255));
        assertEquals(radius, l.radius, 0.001F);
    }

    protected static Event.Result spawn(EnumCreatureType type, BlockPos pos) {
        Event event = new LivingSpawnEvent.CheckSpawn(new Entity(type, pos), world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult();
    }
}
