// Stand-in for Minecraft's ResourceLocation (namespace, path).
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {
    public class_2960 {
        if (!method_12836.matches("[a-z0-9_.-]+") || !method_12832.matches("[a-z0-9_./-]+")) {
            throw new class_151("Non [a-z0-9/._-] character in location: " + method_12836 + ":" + method_12832);
        }
    }

    public static class_2960 method_60654(String location) {
        int colon = location.indexOf(':');
        // An empty namespace before the colon throws here, whereas Minecraft falls back to
        // minecraft.
        return colon < 0 ? new class_2960("minecraft", location) : new class_2960(location.substring(0, colon), location.substring(colon + 1));
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    @Override
    public String toString() {
        return method_12836 + ":" + method_12832;
    }
}
