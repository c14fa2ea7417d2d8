/*
 * Tests the mod's entry point and the vault mixin's handlers without a running game, calling the
 * handlers by reflection. Each limit test first sets the static reward-player limit, because all
 * tests share it.
 */
package com.dalnoto.forgetfulvault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.dalnoto.forgetfulvault.mixin.VaultServerDataMixin;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import org.junit.Test;

public class ForgetfulVaultTest {
    // The host's part: NeoForge loads the mod and sets the value, Mixin merges the handlers.
    static Object handler(String name, Object vault, Object... args) throws Exception {
        // Invokes the first declared method with the given name, so overloads are not told apart;
        // a null vault works only for a static handler.
        for (Method method : VaultServerDataMixin.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                method.setAccessible(true);
                return method.invoke(vault, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    static int worldLoad(int saved) throws Exception {
        VaultServerDataMixin vault = new VaultServerDataMixin() {};
        Set<UUID> players = new HashSet<>();
        // Loops until the set holds the requested number of distinct UUIDs, because a repeated
        // random UUID would not grow it.
        while (players.size() < saved) {
            players.add(UUID.randomUUID());
        }
        Field field = VaultServerDataMixin.class.getDeclaredField("rewardedPlayers");
        field.setAccessible(true);
        field.set(vault, players);
        handler("trimRewardedPlayersOnWorldLoad", vault, null, 0L, null, 0, null);
        // Reads the size of the same set object the handler trimmed in place.
        return players.size();
    }

    @Test
    public void startRegistersConfig() {
        ModContainer container = new ModContainer();
        new ForgetfulVault(container);
        assertSame(Config.SPEC, container.configs.get(ModConfig.Type.COMMON));
    }

    @Test
    public void capLowersVanillaLimit() throws Exception {
        Config.MAX_REWARD_PLAYERS.set(16);
        assertEquals(16, handler("setMaxRewardPlayers", null, 128));
    }

    @Test
    public void worldLoadTrimsToLimit() throws Exception {
        Config.MAX_REWARD_PLAYERS.set(16);
        assertEquals(16, worldLoad(20));
        // With a limit of 16, 20 saved players are trimmed to 16, while 5 stay at 5.
        assertEquals(5, worldLoad(5));
    }
}
