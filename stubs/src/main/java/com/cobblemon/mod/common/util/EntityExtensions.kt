// Stand-in for Cobblemon's entity and identifier helpers.
package com.cobblemon.mod.common.util

import net.minecraft.class_1297
import net.minecraft.class_1542
import net.minecraft.class_2960

/** Gives a dropped item a small random throw. */
fun class_1297.jitterDropItem(item: class_1542) {
    val random = method_37908().field_9229
    item.method_18800(random.nextDouble() * 0.2 - 0.1, 0.2, random.nextDouble() * 0.2 - 0.1)
}

fun String.asIdentifierDefaultingNamespace(namespace: String = "cobblemon"): class_2960 =
    class_2960.method_60654(if (":" in this) this else "$namespace:$this")
