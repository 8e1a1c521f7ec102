// Stand-in for Minecraft's CriteriaTriggers; advancements are not kept.
package net.minecraft;

public final class class_174 {
    public static final ConsumeItemTrigger field_1198 = new ConsumeItemTrigger();

    public static class ConsumeItemTrigger {
        public void method_8821(class_3222 player, class_1799 stack) {
        }
    }
}
