// Stand-in for Minecraft's Ingredient: the items it accepts.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.List;

/**
 * The codec here reads only an object naming one item, unlike Minecraft's Ingredient, whose codec
 * also takes a tag or a list.
 */
public final class class_1856 {
    public static final class_1856 field_9017 = new class_1856(List.of());
    /** Reads {"item": "namespace:path"} naming a registered item. */
    public static final Codec<class_1856> field_46095 = json -> {
        if (!json.isJsonObject() || !json.getAsJsonObject().has("item")) return DataResult.error(() -> "Not an ingredient: " + json);
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(json.getAsJsonObject().get("item").getAsString()));
        return item == null ? DataResult.error(() -> "Unknown item: " + json) : DataResult.success(new class_1856(List.of(item)));
    };
    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    public boolean method_8093(class_1799 stack) {
        return stack != null && items.contains(stack.method_7909());
    }
}
