package com.melvarix.lastresort;

import java.nio.file.Path;

import net.fabricmc.loader.Knot;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the host once, as the game would: Fabric Loader's entrypoints, then a server on the test
 * data pack. Each test gets the level emptied and a new player.
 */
abstract class HostTest {
    private static MinecraftServer server;
    protected class_3218 level;
    protected class_3222 player;

    static synchronized MinecraftServer server() throws Exception {
        if (server == null) {
            Knot.init();
            server = new MinecraftServer(Path.of("src/test/pack"));
            server.start();
        }
        return server;
    }

    @BeforeEach
    void startHost() throws Exception {
        level = server().method_30002();
        level.entities.clear();
        level.playedSounds.clear();
        player = new class_3222(level);
    }
}
