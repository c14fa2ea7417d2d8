// Stand-in for Minecraft's vault data, the mixin's target, which can't be had here.
package net.minecraft.world.level.block.entity.vault;

public class VaultServerData {}
