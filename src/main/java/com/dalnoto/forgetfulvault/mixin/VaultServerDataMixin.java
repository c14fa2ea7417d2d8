/*
 * Bounds the set of rewarded players that vanilla Vault server data keeps to the configured value.
 * One hook lowers the 128 constant used when a player is added. The other trims the set right
 * after construction, so data saved under a larger limit shrinks on load.
 */
package com.dalnoto.forgetfulvault.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.dalnoto.forgetfulvault.Config;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.vault.VaultServerData;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(VaultServerData.class)
public abstract class VaultServerDataMixin {
    @Shadow
    @Final
    private Set<UUID> rewardedPlayers;

    // Caps the vanilla limit of remembered players at the configured value.
    @ModifyExpressionValue(
            method = "addToRewardedPlayers(Lnet/minecraft/world/entity/player/Player;)V",
            at = @At(value = "CONSTANT", args = "intValue=128"),
            order = 500)
    private static int setMaxRewardPlayers(final int original) {
        // Math.min means the config can only lower the limit: with 16 the constant becomes 16, and
        // a value of 128 leaves it unchanged.
        return Math.min(original, Config.MAX_REWARD_PLAYERS.getAsInt());
    }

    // Drops entries from the loaded set until it fits the configured limit.
    @Inject(
            method =
                    "<init>(Ljava/util/Set;JLjava/util/List;I)V",
            at = @At("RETURN"))
    private void trimRewardedPlayersOnWorldLoad(
            final Set<UUID> rewardedPlayers,
            final long stateUpdatingResumesAt,
            final List<ItemStack> itemsToEject,
            final int totalEjectionsNeeded,
            final CallbackInfo ci) {
        final int maxRewardPlayers = Config.MAX_REWARD_PLAYERS.getAsInt();
        // Removing through the iterator mutates the shadowed live set, in the set's own iteration
        // order.
        final Iterator<UUID> iterator = this.rewardedPlayers.iterator();
        // With 20 entries and a limit of 16, this removes 4; a limit of 0 empties the set.
        while (iterator.hasNext() && this.rewardedPlayers.size() > maxRewardPlayers) {
            iterator.next();
            iterator.remove();
        }
    }
}
