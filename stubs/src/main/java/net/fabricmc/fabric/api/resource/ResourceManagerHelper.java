// Stand-in for Fabric API's ResourceManagerHelper: keeps the reload listeners of each pack type.
package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;

/**
 * Fabric's helper has no reload method and takes any identifiable listener. Here reload runs the
 * synchronous listeners itself, where in Fabric, Minecraft's resource reload runs them.
 */
public final class ResourceManagerHelper {
    private static final Map<class_3264, ResourceManagerHelper> HELPERS = new EnumMap<>(class_3264.class);
    private final List<SimpleSynchronousResourceReloadListener> listeners = new ArrayList<>();

    public static ResourceManagerHelper get(class_3264 type) {
        return HELPERS.computeIfAbsent(type, t -> new ResourceManagerHelper());
    }

    public void registerReloadListener(SimpleSynchronousResourceReloadListener listener) {
        listeners.add(listener);
    }

    /** Runs every listener, each after the registered ones named by its getFabricDependencies. */
    public void reload(class_3300 manager) {
        Set<class_2960> pending = new HashSet<>();
        listeners.forEach(listener -> pending.add(listener.getFabricId()));
        List<SimpleSynchronousResourceReloadListener> left = new ArrayList<>(listeners);
        while (!left.isEmpty()) {
            SimpleSynchronousResourceReloadListener next = left.stream()
                    .filter(listener -> listener.getFabricDependencies().stream().noneMatch(pending::contains))
                    .findFirst().orElseThrow(() -> new IllegalStateException("Reload listeners depend on each other"));
            left.remove(next);
            next.method_14491(manager);
            pending.remove(next.getFabricId());
        }
    }
}
