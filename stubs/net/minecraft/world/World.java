// Stand-in for Minecraft's World: block states, light levels, tile entities and players held in
// memory, and saved data kept in a save folder. Every block is loaded; there is no renderer.
package net.minecraft.world;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.MapStorage;

public class World {

    public final List<TileEntity> field_147482_g = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();

    private final HashMap<BlockPos, IBlockState> states = new HashMap<>();
    private final HashMap<BlockPos, Integer> light = new HashMap<>();
    private final MapStorage storage;

    public World(File saveFolder) {
        this.storage = new MapStorage(saveFolder);
    }

    public void setBlockState(BlockPos pos, IBlockState state) {
        states.put(pos, state);
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /**
     * Each tile is appended, so an earlier tile at the same position stays in the list, whereas
     * Minecraft replaces it.
     */
    public void setTileEntity(BlockPos pos, TileEntity tile) {
        tile.setPos(pos);
        field_147482_g.add(tile);
    }

    public void setLight(BlockPos pos, int level) {
        light.put(pos, level);
    }

    public int func_175699_k(BlockPos pos) {
        return light.getOrDefault(pos, 0);
    }

    public int func_72800_K() {
        return 256;
    }

    /**
     * Always true here, whereas Minecraft answers whether the position's chunk is loaded.
     */
    public boolean func_175667_e(BlockPos pos) {
        return true;
    }

    public void func_175679_n(BlockPos pos) {
    }

    public MapStorage func_175693_T() {
        return storage;
    }
}
