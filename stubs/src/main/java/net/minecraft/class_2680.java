// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2680 {
    private final Map<class_2769<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T method_11654(class_2769<T> property) {
        // An unset property gives null here, whereas Minecraft throws.
        return (T) values.get(property);
    }

    public <T> class_2680 method_11657(class_2769<T> property, T value) {
        values.put(property, value);
        return this;
    }
}
