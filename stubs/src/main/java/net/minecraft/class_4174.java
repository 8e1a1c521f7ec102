// Stand-in for Minecraft's FoodProperties and its PossibleEffect.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_4174(int nutrition, float saturation, boolean canAlwaysEat, float eatSeconds, Optional<class_1799> usingConvertsTo, List<class_9423> effects) {
    public record class_9423(class_1293 effect, float probability) {
        /** A fresh copy each time, as the instance counts down once applied. */
        @Override
        public class_1293 effect() {
            return new class_1293(effect);
        }
    }
}
