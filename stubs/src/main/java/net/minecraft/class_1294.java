// Stand-in for Minecraft's MobEffects.
package net.minecraft;

public final class class_1294 {
    /**
     * Each holder here wraps a new empty, unregistered effect with no behaviour, unlike
     * Minecraft's registered effects.
     */
    public static final class_6880<class_1291> field_5924 = effect(), field_5922 = effect(), field_5926 = effect(),
            field_5898 = effect(), field_5925 = effect(), field_5907 = effect(), field_5901 = effect(),
            field_5911 = effect(), field_5909 = effect(), field_5916 = effect(), field_5919 = effect(),
            field_5899 = effect(), field_38092 = effect(), field_5903 = effect(), field_50121 = effect(),
            field_5908 = effect(), field_5906 = effect(), field_5920 = effect();

    private static class_6880<class_1291> effect() {
        return new class_6880<>(new class_1291());
    }
}
