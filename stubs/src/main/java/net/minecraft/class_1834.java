// Stand-in for Minecraft's Tiers (stone and diamond).
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8927(131, 4.0F, 1.0F, 5), field_8930(1561, 8.0F, 3.0F, 10);

    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    /**
     * A new empty tag, not Minecraft's block tag.
     */
    private final class_6862<class_2248> incorrectBlocks = new class_6862<>();

    class_1834(int uses, float speed, float damage, int enchantmentValue) {
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
    }

    public int method_8025() { return uses; }

    public float method_8027() { return speed; }

    public float method_8028() { return damage; }

    public class_6862<class_2248> method_58419() { return incorrectBlocks; }

    public int method_8026() { return enchantmentValue; }

    /**
     * Repairs with nothing, whereas Minecraft's tiers take their material.
     */
    public class_1856 method_8023() { return class_1856.field_9017; }
}
