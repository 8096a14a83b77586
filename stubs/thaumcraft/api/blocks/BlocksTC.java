// Stand-in for Thaumcraft's block list: its glowing blocks, and a nitor for each dye colour.
package thaumcraft.api.blocks;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.EnumDyeColor;

public class BlocksTC {

    /**
     * These blocks exist as soon as the class loads; in Thaumcraft these fields stay null until
     * its blocks are registered.
     */
    public static final Block crystalAir = lit("crystal_air", 0.5F);
    public static final Block crystalEarth = lit("crystal_earth", 0.5F);
    public static final Block crystalWater = lit("crystal_water", 0.5F);
    public static final Block crystalFire = lit("crystal_fire", 0.5F);
    public static final Block crystalOrder = lit("crystal_order", 0.5F);
    public static final Block crystalEntropy = lit("crystal_entropy", 0.5F);
    public static final Block crystalTaint = lit("crystal_taint", 0.5F);
    public static final Block taintFeature = lit("taint_feature", 0.5F);
    public static final Block cinderpearl = lit("cinderpearl", 0.5F);
    public static final Block shimmerleaf = lit("shimmerleaf", 0.4F);
    public static final Block vishroom = lit("vishroom", 0.4F);
    public static final Block infernalFurnace = lit("infernal_furnace", 1.0F);

    public static final Map<EnumDyeColor, Block> nitor = new EnumMap<>(EnumDyeColor.class);

    static {
        for (EnumDyeColor color : EnumDyeColor.values()) {
            nitor.put(color, lit("nitor_" + color.name().toLowerCase(), 1.0F));
        }
    }

    private static Block lit(String name, float light) {
        return new Block("thaumcraft:" + name).func_149715_a(light);
    }
}
