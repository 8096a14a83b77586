// Stand-in for Minecraft's block list: the blocks that the mod lights, with their vanilla light.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockRedstoneWire;

public class Blocks {

    public static final Block field_150350_a = new Block("air");
    public static final Block field_180398_cJ = new Block("sea_lantern").func_149715_a(1.0F);
    public static final Block field_189877_df = new Block("magma").func_149715_a(0.2F);
    public static final Block field_150480_ab = new Block("fire").func_149715_a(1.0F);
    public static final Block field_150429_aA = new Block("redstone_torch").func_149715_a(0.5F);
    public static final Block field_150439_ay = new Block("lit_redstone_ore").func_149715_a(0.625F);
    public static final Block field_150353_l = new BlockLiquid("lava").func_149715_a(1.0F);
    public static final Block field_150356_k = new BlockLiquid("flowing_lava").func_149715_a(1.0F);
    /**
     * Only power in this stub; Minecraft's wire also has four side properties, and its repeater
     * and comparator have facing and more.
     */
    public static final Block field_150488_af = new BlockRedstoneWire("redstone_wire");
    public static final Block field_150416_aS = new Block("powered_repeater");
    public static final Block field_150455_bV = new Block("powered_comparator");
}
