// Stand-in for Minecraft's SwordItem.
package net.minecraft;

public class class_1829 extends class_1792 {
    public class_1829(class_1832 tier, class_1792.class_1793 properties) {
        // Sets no tool rules, unlike Minecraft's sword.
        super(properties.method_7895(tier.method_8025()));
    }

    public static class_9285 method_57394(class_1832 tier, int attackDamage, float attackSpeed) {
        return new class_9285(attackDamage + tier.method_8028(), attackSpeed);
    }
}
