/*
 * Registers the common config spec with the mod container when the loader constructs the mod.
 */
package com.dalnoto.forgetfulvault;

import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("forgetfulvault")
public class ForgetfulVault {
    public ForgetfulVault(final ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }
}
