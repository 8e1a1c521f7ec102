// Stand-in for Minecraft's LootContextParamSet.
package net.minecraft;

public class class_176 {
    public static class_177 method_35554() {
        return new class_177();
    }

    public static class class_177 {
        /**
         * Holds no parameters, unlike Minecraft's built set.
         */
        public class_176 method_782() {
            return new class_176();
        }
    }
}
