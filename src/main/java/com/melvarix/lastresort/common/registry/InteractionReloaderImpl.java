/*
 * Rebuilds the interaction registry from every JSON resource under lastresort/mechanics, decoding
 * each file with the InteractionData codec and registering any that decode.
 */
package com.melvarix.lastresort.common.registry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.JsonOps;
import com.melvarix.lastresort.common.LastResort;
import com.melvarix.lastresort.common.data.InteractionData;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import net.minecraft.class_3300;

import org.jetbrains.annotations.NotNull;

public class InteractionReloaderImpl {

    public void load(@NotNull class_3300 manager) {
        InteractionRegistry.clear(); //Prevents duplicates after reloading
        // Only paths ending in .json are read. Entries are keyed by resource id.
        manager.method_14488("lastresort/mechanics", path -> path.toString().endsWith(".json")).forEach((id, resource) -> {
            try (InputStream stream = resource.method_14482()) {
                // A top-level value that is not a JSON object throws here and is caught below.
                JsonObject json = JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8))
                        .getAsJsonObject();
                // A decode error gives an empty result, so that file is skipped without any log
                // entry.
                Optional<InteractionData> mechanic = InteractionData.codec().decode(JsonOps.INSTANCE, json)
                        .result().map(Pair::getFirst);

                mechanic.ifPresent(InteractionRegistry::register);
            } catch (Exception e) {
                // Because the catch sits inside the lambda, one bad file is logged and the
                // remaining files still load.
                LastResort.LOGGER.error("Error initiating feature:", e);
            }
        });
    }
}
