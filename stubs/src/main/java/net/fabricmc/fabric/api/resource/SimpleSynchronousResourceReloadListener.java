// Stand-in for Fabric API's SimpleSynchronousResourceReloadListener.
package net.fabricmc.fabric.api.resource;

import java.util.Collection;
import java.util.List;
import net.minecraft.class_2960;
import net.minecraft.class_3300;

/**
 * Unlike Fabric's interface, this one extends no Minecraft reload-listener interface.
 */
public interface SimpleSynchronousResourceReloadListener {
    class_2960 getFabricId();

    default Collection<class_2960> getFabricDependencies() {
        return List.of();
    }

    void method_14491(class_3300 manager);
}
