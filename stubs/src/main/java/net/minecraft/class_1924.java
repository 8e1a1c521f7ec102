// Stand-in for Minecraft's EntityGetter.
package net.minecraft;

public interface class_1924 {
}
