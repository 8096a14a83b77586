/*
 * Persists the shared AlbedoCompat.EXISTING map of block positions to block states as world saved
 * data under one fixed name. instance fetches the stored object for a world or creates one, the
 * read method replaces the map's contents from numbered tag keys, and the write method numbers the
 * current entries from zero.
 */
package com.bradavia.albedocompat.modules;

import com.bradavia.albedocompat.AlbedoCompat;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class LightData extends WorldSavedData {

    public static final String NAME = "albedocompat:state_lights";

    public LightData(String name) {
        super(name);
    }

    public LightData() {
        super(NAME);
    }

    /**
     * Returns the object already held under NAME when there is one; otherwise a new one is put
     * into storage so later calls for the world get that same object.
     */
    public static LightData instance(World world) {
        MapStorage storage = world.func_175693_T();
        LightData data = (LightData) storage.func_75742_a(LightData.class, NAME);
        if(data == null) {
            data = new LightData();
            storage.func_75745_a(NAME, data);
        }
        return data;
    }

    @Override
    public void func_76184_a(NBTTagCompound nbtTagCompound) {
        AlbedoCompat.EXISTING.clear();
        // Index i runs until the first missing meta key, so stored keys must be contiguous from 0;
        // an index with meta but no block or pos is skipped and reading carries on.
        for (int i = 0; nbtTagCompound.func_74764_b("meta_" + i); ++i) {
            if(nbtTagCompound.func_74764_b("block_" + i) && nbtTagCompound.func_74764_b("pos_" + i)) {
                int meta = nbtTagCompound.func_74762_e("meta_" + i);
                ResourceLocation name = new ResourceLocation(nbtTagCompound.func_74779_i("block_" + i));
                int[] array = nbtTagCompound.func_74759_k("pos_" + i);

                // Only entries with a registered block name, exactly three coordinates and a meta
                // of zero or above are restored.
                if(Block.field_149771_c.func_148741_d(name) && array.length == 3 && meta >= 0) {
                    AlbedoCompat.EXISTING.put(new BlockPos(array[0], array[1], array[2]), Block.field_149771_c.func_82594_a(name).func_176203_a(meta));
                }
            }
        }
    }

    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound compound) {

        // Entry i gets meta_i, block_i and pos_i: the first position in key-set order becomes
        // meta_0, block_0 and pos_0, with x, y and z as a three-int array.
        int i = 0;
        for(BlockPos pos : AlbedoCompat.EXISTING.keySet()) {
            compound.func_74768_a("meta_" + i, AlbedoCompat.EXISTING.get(pos).func_177230_c().func_176201_c(AlbedoCompat.EXISTING.get(pos)));
            compound.func_74778_a("block_" + i, AlbedoCompat.EXISTING.get(pos).func_177230_c().getRegistryName().toString());
            compound.func_74783_a("pos_" + i, new int[]{pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()});
            ++i;
        }

        return compound;
    }

}
