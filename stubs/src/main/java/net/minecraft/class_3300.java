// Stand-in for Minecraft's ResourceManager.
package net.minecraft;

import java.util.Map;
import java.util.function.Predicate;

public interface class_3300 {
    /** listResources: every file under data/<namespace>/<folder> whose id passes the filter. */
    Map<class_2960, class_3298> method_14488(String folder, Predicate<class_2960> filter);
}
