// Stand-in for Fabric API's ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public final class ServerLifecycleEvents {
    public static final Event SERVER_STARTING = new Event();

    public interface ServerStarting {
        void onServerStarting(MinecraftServer server);
    }

    public static final class Event {
        private final List<ServerStarting> listeners = new ArrayList<>();

        public void register(ServerStarting listener) {
            listeners.add(listener);
        }

        /**
         * Fabric's Event has no fire method; its listeners are reached through invoker().
         */
        public void fire(MinecraftServer server) {
            listeners.forEach(listener -> listener.onServerStarting(server));
        }
    }
}
