// Stand-in for Minecraft's EnumCreatureType: the kinds of creature that spawn.
package net.minecraft.entity;

public enum EnumCreatureType {
    MONSTER, CREATURE
}
