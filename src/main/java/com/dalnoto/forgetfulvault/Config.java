/*
 * Builds a NeoForge config spec with one integer setting that bounds how many rewarded players a
 * Vault remembers.
 */
package com.dalnoto.forgetfulvault;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * Defaults to 16 and accepts 0 to 128; worldRestart marks changes as applying after a restart.
     */
    public static final ModConfigSpec.IntValue MAX_REWARD_PLAYERS =
            BUILDER
                    .comment(
                            "Number of players needed to make a Vault \"forget\" a previously opened player.")
                    .worldRestart()
                    .defineInRange("maxRewardPlayers", 16, 0, 128);

    static final ModConfigSpec SPEC = BUILDER.build();
}
