// The host's part, as the game and Forge would play it: loads the mod, builds a small client world
// around a player and posts the events that the game and Albedo post, printing what the mod makes
// of them. Files go under run/.
import com.bradavia.albedocompat.AlbedoCompat;

import elucent.albedo.event.ProfilerStartEvent;
import elucent.albedo.lighting.Light;
import elucent.albedo.lighting.LightManager;

import java.io.File;

import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import thaumcraft.api.blocks.BlocksTC;
import thaumcraft.common.tiles.essentia.TileJar;
import thaumcraft.common.tiles.misc.TileNitor;

public class Example {

    public static void main(String[] args) {
        Loader.declareLoaded("thaumcraft");
        AlbedoCompat.INSTANCE = new AlbedoCompat();
        AlbedoCompat.INSTANCE.preInit(new FMLPreInitializationEvent(AlbedoCompat.MODID, new File("run/config")));
        AlbedoCompat.INSTANCE.init(new FMLInitializationEvent());

        WorldClient world = new WorldClient(new File("run/saves/example"));
        world.field_73010_i.add(new EntityPlayer(new BlockPos(0, 64, 0)));
        world.setBlockState(new BlockPos(4, 64, 0), Blocks.field_180398_cJ.func_176223_P());
        world.setBlockState(new BlockPos(-4, 63, 0), Blocks.field_189877_df.func_176223_P());
        world.setBlockState(new BlockPos(0, 64, 4), Blocks.field_150488_af.func_176223_P().func_177226_a(BlockRedstoneWire.field_176351_O, 15));
        BlockPos nitor = new BlockPos(0, 66, -4);
        world.setBlockState(nitor, BlocksTC.nitor.get(EnumDyeColor.MAGENTA).func_176223_P());
        world.setTileEntity(nitor, new TileNitor());
        world.setTileEntity(new BlockPos(6, 64, 6), new TileJar("ignis", 250));
        Minecraft.func_71410_x().field_71441_e = world;

        // Two frames: a terrain pass caches the lit blocks that it finds, and the next one lights them.
        for (int frame = 0; frame < 2; frame++) {
            LightManager.lights.clear();
            MinecraftForge.EVENT_BUS.post(new ProfilerStartEvent("terrain"));
        }
        for (Light l : LightManager.lights) {
            System.out.printf("light at (%.1f, %.1f, %.1f) colour #%02X%02X%02X radius %.2f%n", l.x, l.y, l.z,
                    Math.round(l.r * 255), Math.round(l.g * 255), Math.round(l.b * 255), l.radius);
        }

        LivingSpawnEvent.CheckSpawn spawn = new LivingSpawnEvent.CheckSpawn(new Entity(EnumCreatureType.MONSTER, new BlockPos(3, 64, 0)), world, 3.5F, 64, 0.5F);
        MinecraftForge.EVENT_BUS.post(spawn);
        System.out.println("monster spawning beside the lights: " + spawn.getResult());
    }
}
