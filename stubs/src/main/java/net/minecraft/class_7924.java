// Stand-in for Minecraft's Registries.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_52>> field_50079 =
            new class_5321<>(class_2960.method_60654("root"), class_2960.method_60654("loot_table"));
}
