// Stand-in for Minecraft's Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1937 level;
    private final UUID uuid = UUID.randomUUID();
    public class_2338 pos = new class_2338(0, 0, 0);
    private class_243 deltaMovement = new class_243(0, 0, 0);

    public class_1297(class_1299<?> type, class_1937 level) {
        this.level = level;
    }

    public class_1937 method_37908() {
        return level;
    }

    public class_2338 method_24515() {
        return pos;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_18800(double x, double y, double z) {
        deltaMovement = new class_243(x, y, z);
    }

    public boolean method_7325() {
        return false;
    }

    /** spawnAtLocation: drops the stack as an item entity where this entity stands. */
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || level.field_9236) return null;
        // The item is placed at the block position held in pos, where Minecraft uses the entity's
        // exact coordinates.
        class_1542 item = new class_1542(level, pos, stack);
        level.method_8649(item);
        return item;
    }

    public void method_5773() {
    }
}
