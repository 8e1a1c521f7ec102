// Stand-in for Minecraft's ItemPredicate.
package net.minecraft;

public record class_2073(class_1856 items) {
}
