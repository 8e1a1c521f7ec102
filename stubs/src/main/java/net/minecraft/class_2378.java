// Stand-in for Minecraft's Registry: ids to holders, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_2960, class_6880<T>> entries = new LinkedHashMap<>();

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        class_6880<T> holder = new class_6880<>(value);
        // A repeated id replaces the old entry, whereas Minecraft's registry throws.
        registry.entries.put(id, holder);
        return holder;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        method_47985(registry, id, value);
        return value;
    }

    public T method_10223(class_2960 id) {
        class_6880<T> holder = entries.get(id);
        return holder == null ? null : holder.comp_349();
    }

    public class_2960 method_10221(T value) {
        return entries.entrySet().stream().filter(entry -> entry.getValue().comp_349() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<class_2960> method_10235() {
        return entries.keySet();
    }
}
