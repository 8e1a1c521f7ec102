// Stand-in for Minecraft's ShoulderRidingEntity, a tamable animal with an owner.
package net.minecraft;

import java.util.UUID;

public class class_1471 extends class_1308 {
    private UUID owner;

    protected class_1471(class_1299<? extends class_1471> type, class_1937 level) {
        super(type, level);
    }

    public UUID method_6139() {
        return owner;
    }

    public void method_6174(UUID owner) {
        this.owner = owner;
    }
}
