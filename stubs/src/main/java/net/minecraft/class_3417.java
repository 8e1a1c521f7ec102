// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_20615 = class_3414.method_47908(class_2960.method_60654("item.honey_bottle.drink"));
    public static final class_3414 GENERIC_DRINK = class_3414.method_47908(class_2960.method_60654("entity.generic.drink"));
    public static final class_3414 GENERIC_EAT = class_3414.method_47908(class_2960.method_60654("entity.generic.eat"));
}
