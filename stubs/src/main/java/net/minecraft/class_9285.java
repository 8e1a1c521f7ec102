// Stand-in for Minecraft's ItemAttributeModifiers, here a weapon's attack damage and speed bonuses.
package net.minecraft;

public record class_9285(double attackDamage, double attackSpeed) {
}
