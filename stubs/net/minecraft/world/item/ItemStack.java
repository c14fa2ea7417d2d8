// Stand-in for Minecraft's item stack, which can't be had here.
package net.minecraft.world.item;

public class ItemStack {}
