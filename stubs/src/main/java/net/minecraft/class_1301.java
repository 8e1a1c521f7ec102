// Stand-in for Minecraft's EntitySelector.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1301 {
    public static final Predicate<class_1297> field_6155 = entity -> !entity.method_7325();

    /** Passes living entities whose slot for the stack is free. */
    public static class class_1302 implements Predicate<class_1297> {
        private final class_1799 stack;

        public class_1302(class_1799 stack) {
            this.stack = stack;
        }

        @Override
        public boolean test(class_1297 entity) {
            class_1304 slot = stack.method_7909() instanceof class_5151 equipable ? equipable.method_7685() : class_1304.field_6173;
            // Dead entities can pass here, whereas Minecraft's selector first requires the entity
            // to be alive.
            return entity instanceof class_1309 living && living.method_6118(slot).method_7960();
        }
    }
}
