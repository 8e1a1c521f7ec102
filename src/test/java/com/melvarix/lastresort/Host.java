package com.melvarix.lastresort;

import java.nio.file.Path;

import net.fabricmc.loader.Knot;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the host once, as the game would: Fabric Loader's entrypoints, then a server on the test
 * data pack.
 */
final class Host {
    private static MinecraftServer server;

    static synchronized MinecraftServer server() throws Exception {
        if (server == null) {
            Knot.init();
            server = new MinecraftServer(Path.of("src/test/pack"));
            server.start();
        }
        return server;
    }

    static class_3218 level() throws Exception {
        class_3218 level = server().method_30002();
        level.entities.clear();
        level.playedSounds.clear();
        return level;
    }
}
