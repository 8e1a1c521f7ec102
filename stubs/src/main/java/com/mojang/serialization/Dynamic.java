// Stand-in for DataFixerUpper's Dynamic: a value with the ops that read it (JSON only here).
package com.mojang.serialization;

import com.google.gson.JsonElement;

public record Dynamic<T>(JsonOps ops, T getValue) {
    public Dynamic<JsonElement> convert(JsonOps outOps) {
        return new Dynamic<>(outOps, (JsonElement) getValue);
    }
}
