// Stand-in for Thaumcraft's nitor tile entity: it marks a nitor block.
package thaumcraft.common.tiles.misc;

import net.minecraft.tileentity.TileEntity;

public class TileNitor extends TileEntity {
}
