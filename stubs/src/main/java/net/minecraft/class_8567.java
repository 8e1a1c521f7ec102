// Stand-in for Minecraft's LootParams.
package net.minecraft;

public record class_8567(class_3218 level) {
    public static class class_8568 {
        private final class_3218 level;

        public class_8568(class_3218 level) {
            this.level = level;
        }

        public class_8567 method_51875(class_176 paramSet) {
            // Ignores the set, whereas Minecraft checks required parameters.
            return new class_8567(level);
        }
    }
}
