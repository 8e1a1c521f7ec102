// Stand-in for Minecraft's LootTable: pools of weighted item entries.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class class_52 {
    private final JsonArray pools;

    public class_52(JsonArray pools) {
        this.pools = pools;
    }

    /** getRandomItems: for each pool, rolls times one entry picked by weight; unregistered items are skipped. */
    public List<class_1799> method_51878(class_8567 params) {
        List<class_1799> drops = new ArrayList<>();
        for (JsonElement pool : pools) {
            List<JsonObject> entries = new ArrayList<>();
            pool.getAsJsonObject().getAsJsonArray("entries").forEach(entry -> {
                // Empty and other non-item entries carry no weight here, unlike Minecraft, and
                // conditions and functions are ignored.
                if ("minecraft:item".equals(entry.getAsJsonObject().get("type").getAsString())) entries.add(entry.getAsJsonObject());
            });
            int total = entries.stream().mapToInt(class_52::weight).sum();
            // Rolls must be a plain integer, whereas Minecraft also takes number ranges.
            for (int roll = pool.getAsJsonObject().get("rolls").getAsInt(); roll > 0 && total > 0; roll--) {
                int pick = params.level().field_9229.nextInt(total);
                for (JsonObject entry : entries) {
                    if ((pick -= weight(entry)) >= 0) continue;
                    class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(entry.get("name").getAsString()));
                    if (item != null) drops.add(new class_1799(item));
                    break;
                }
            }
        }
        return drops;
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }
}
