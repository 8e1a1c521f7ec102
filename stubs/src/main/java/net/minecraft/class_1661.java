// Stand-in for Minecraft's Inventory: the player's 36 slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));

    /** add: puts the stack in the first free slot; false when there is none. */
    public boolean method_7394(class_1799 stack) {
        int free = field_7547.indexOf(class_1799.field_8037);
        if (free < 0) return false;
        field_7547.set(free, stack);
        return true;
    }
}
