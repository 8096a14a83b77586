/*
 * Connects the compat modules to Albedo's colored lights. preInit creates the config. init then
 * has each CompatModule register its tile entities, states and blocks, reloads the config so those
 * entries get keys, and initializes the three light tables. On each profiler section named
 * "terrain", the client world is read in three steps. Lights are added for tile entities.
 * Remembered light positions in EXISTING are checked again. A box around each player is scanned
 * for new positions. A spawn check denies monster spawns where the vanilla level plus colored
 * light boosts goes above 7.
 */
package com.bradavia.albedocompat;

import com.bradavia.albedocompat.lights.BlockLight;
import com.bradavia.albedocompat.lights.StateLight;
import com.bradavia.albedocompat.lights.TileEntityLight;
import com.bradavia.albedocompat.modules.CompatModule;
import com.bradavia.albedocompat.modules.LightData;
import com.bradavia.albedocompat.modules.ThaumcraftModule;
import com.bradavia.albedocompat.modules.VanillaModule;

import elucent.albedo.event.ProfilerStartEvent;
import elucent.albedo.lighting.Light;
import elucent.albedo.lighting.LightManager;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.Logger;

@Mod(
		modid = AlbedoCompat.MODID,
		name = AlbedoCompat.NAME,
		version = AlbedoCompat.VERSION,
        dependencies = AlbedoCompat.DEPENDENCIES,
        acceptedMinecraftVersions = "[1.12,)"
)
public class AlbedoCompat {

	public static final String MODID = "albedocompat";
	public static final String NAME = "Albedo Compat";
	public static final String VERSION = "1.0";
	/**
	 * Albedo is required and this mod loads before it, while Thaumcraft only affects load order
	 * when present.
	 */
	public static final String DEPENDENCIES = "required-before:albedo;after:thaumcraft";

	@Mod.Instance
	public static AlbedoCompat INSTANCE;

	public static Logger LOGGER;
	public static Config CONFIG;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
	    LOGGER = event.getModLog();
	    // Constructing the config loads it, so the general and fluids keys that the modules read
	    // are set here. init loads it again, after the modules have registered their entries.
	    CONFIG = new Config(event.getSuggestedConfigurationFile());
    }

	@Mod.EventHandler
    public void init(FMLInitializationEvent event) {
	    // Registering the instance is what lets entitySpawn and onProfileStart receive events.
	    MinecraftForge.EVENT_BUS.register(INSTANCE);

        // Modules must be registered before the loop below asks each of them for its entries.
        CompatModule.register(new VanillaModule());
        CompatModule.register(new ThaumcraftModule());

        for (CompatModule m : CompatModule.getModules()) {
            m.registerTileEntities();
            m.registerStates();
            m.registerBlocks();
        }

        // This load has to follow the registration loop, because load only creates keys for
        // categories that registerCompat has put into the map, and it fills the lists that
        // isEnabled reads.
        CONFIG.load();

        // The init calls rely on the config having just been loaded, since each one drops the
        // entries that isEnabled rejects.
        StateLight.init();
        BlockLight.init();
        TileEntityLight.init();
    }

    @SubscribeEvent
    public void entitySpawn(LivingSpawnEvent.CheckSpawn event) {
        // Only monsters are checked, and only while the config switch is on.
        if (Config.PREVENT_SPAWNS && event.getEntity().isCreatureType(EnumCreatureType.MONSTER, false)) {
            BlockPos pos = new BlockPos(event.getX(), event.getY(), event.getZ());
            int light = event.getWorld().func_175699_k(pos);
            // If LightManager.lights changes during the loop, the exception is swallowed and the
            // spawn result is left untouched.
            try {
                // Add the contribution of every nearby colored light to the vanilla light level
                for (Light l : LightManager.lights) {
                    if (l != null) {
                        BlockPos lPos = new BlockPos(l.x, l.y, l.z);
                        // The boost is the radius minus the square root of the value from
                        // func_177951_i, floored at 0. For example, radius 10 and a value of 36
                        // give 10 - 6 = 4, and any distance at or past the radius adds nothing.
                        int boost = Integer.max(0, (int) (l.radius - Math.sqrt(Math.abs(lPos.func_177951_i(pos)))));
                        light += boost;
                    }
                }
                // For example, a vanilla level of 5 plus a boost of 4 gives 9, which denies the
                // spawn, while 7 or less leaves the result as it was.
                if (light > 7) event.setResult(Event.Result.DENY);
            } catch (ConcurrentModificationException e) {}
        }
    }

    /**
     * Maps each light-emitting position found by the player scan to the state seen there; entries
     * are added and pruned only in onProfileStart.
     */
    public static final HashMap<BlockPos, IBlockState> EXISTING = new HashMap<>();

    @SubscribeEvent
    public void onProfileStart(ProfilerStartEvent event) {
        // Runs once per "terrain" profiler section, so every light below is added again on each
        // pass.
        if (event.getSection().compareTo("terrain") == 0) {
            WorldClient world = Minecraft.func_71410_x().field_71441_e; if (world == null) return;

            // Tile entity lights are not remembered; they are rebuilt from the world's loaded tile
            // entity list every pass.
            for (TileEntity tile : world.field_147482_g) {
                IBlockState state = world.func_180495_p(tile.func_174877_v());
                Light light = TileEntityLight.light(tile, state, tile.func_174877_v());
                if (light != null) LightManager.addLight(light);
            }

            // Re-add lights for known positions, dropping those whose block changed or no longer emits
            ArrayList<BlockPos> toRemove = new ArrayList<>();
            // Removals are collected and applied after the loop, because removing from EXISTING
            // while iterating its key set would throw a ConcurrentModificationException.
            for (BlockPos pos : EXISTING.keySet()) {
                if (world.func_180495_p(pos).equals(EXISTING.get(pos))) {

                    Light light = StateLight.light(EXISTING.get(pos), pos);
                    // The state table is tried first and the block table is the fallback, in the
                    // same order as the scan below.
                    if (light == null) light = BlockLight.light(EXISTING.get(pos).func_177230_c(), pos);

                    if (light != null) LightManager.addLight(light);
                    else toRemove.add(pos);

                } else toRemove.add(pos);
            }

            for (BlockPos pos : toRemove) {
                EXISTING.remove(pos);
                // Each change to EXISTING is followed by this call on the world's LightData, as in
                // the scan.
                LightData.instance(world).func_76185_a();
            }

            // Scan the area around each player for new light-emitting blocks
            int r = 16;
            // Each player covers x and z from -16 to 15 and y from -32 to 31, which is 32 × 32 ×
            // 64 = 65,536 positions per pass.
            for (EntityPlayer player : world.field_73010_i) {
                for (int x = -r; x < r; x++) {
                    for (int z = -r; z < r; z++) {
                        for (int y = -r * 2; y < r * 2; y++) {
                            BlockPos pos = player.func_180425_c().func_177982_a(x, y, z);
                            // Positions at y 0 or below, above func_72800_K, or failing
                            // func_175667_e are skipped.
                            if (pos.func_177956_o() > 0 && pos.func_177956_o() <= world.func_72800_K() && world.func_175667_e(pos)) {
                                IBlockState state = world.func_180495_p(pos);

                                Light light = StateLight.light(state, pos);
                                if (light == null) light = BlockLight.light(state.func_177230_c(), pos);
                                if (light != null) {
                                    // A position found here gets its Light on the next pass
                                    // through the EXISTING loop, not on this pass. Putting the
                                    // same position again only replaces the state stored for it.
                                    EXISTING.put(pos, state);
                                    world.func_175679_n(pos);
                                    LightData.instance(world).func_76185_a();
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
