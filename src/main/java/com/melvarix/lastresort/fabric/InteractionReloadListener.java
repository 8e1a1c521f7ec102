/*
 * Hooks the shared loader into Fabric's synchronous reload, so each reload reruns load with the
 * new resource manager.
 */
package com.melvarix.lastresort.fabric;

import com.melvarix.lastresort.common.registry.InteractionReloaderImpl;

import java.util.Collection;
import java.util.List;

import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

public class InteractionReloadListener extends InteractionReloaderImpl implements SimpleSynchronousResourceReloadListener {

    @Override
    public class_2960 getFabricId() {
        // This id only names the listener, while the folder that is scanned is fixed inside load.
        return class_2960.method_60655("lastresort", "cobblebites/mechanics");
    }

    @Override
    public Collection<class_2960> getFabricDependencies() {
        // Declaring this dependency makes the listener run after Cobblemon's data resources have
        // loaded.
        return List.of(class_2960.method_60655("cobblemon", "data_resources"));
    }

    @Override
    public void method_14491(class_3300 resourceManager) {
        load(resourceManager);
    }
}
