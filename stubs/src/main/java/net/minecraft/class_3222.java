// Stand-in for Minecraft's ServerPlayer: keeps its statistics.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3222 extends class_1657 {
    public final Map<class_3445<?>, Integer> stats = new HashMap<>();

    public class_3222(class_3218 level) {
        super(level);
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }
}
