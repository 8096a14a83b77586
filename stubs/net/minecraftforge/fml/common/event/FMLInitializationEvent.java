// Stand-in for Forge's FMLInitializationEvent: the start-up step after preInit.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
