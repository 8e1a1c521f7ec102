// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_6880<class_1792> item) {
        this(item.comp_349(), 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int method_7947() {
        return count;
    }

    public int method_7919() {
        return damage;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, count);
        method_7934(taken);
        // The split stack starts undamaged, whereas Minecraft's copy keeps the damage and other
        // components.
        return new class_1799(item, taken);
    }

    public boolean method_7963() {
        return item != null && item.method_7841() > 0;
    }

    /** hurtAndBreak: wears the item down, and breaks it at its durability. Not for infinite materials. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (!method_7963() || entity instanceof class_1657 player && player.method_56992()) return;
        // Adds the amount as given, whereas Minecraft's stack lowers it for enchantments such as
        // Unbreaking.
        damage += amount;
        if (damage >= item.method_7841()) {
            method_7934(1);
            damage = 0;
        }
    }

    /** consume: uses up items, unless the player has infinite materials. */
    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player && player.method_56992())) method_7934(amount);
    }
}
