// Stand-in for Minecraft's BlockTags (the incorrect-for-tool tags).
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_49926 = new class_6862<>(), field_49928 = new class_6862<>();
}
