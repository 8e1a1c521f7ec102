// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> effect;
    private final int amplifier;
    private int duration;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1293(class_1293 other) {
        this(other.effect, other.duration, other.amplifier, true, true, true);
    }

    public class_6880<class_1291> method_5579() {
        return effect;
    }

    public int method_5584() {
        return duration;
    }

    public int method_5578() {
        return amplifier;
    }

    /** Counts one tick down; false once the effect has run out. */
    public boolean tick() {
        // Here a duration of -1 ends at the first tick; Minecraft treats -1 as infinite.
        return --duration > 0;
    }
}
