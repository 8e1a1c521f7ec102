// Stand-in for Minecraft's AABB, here the box of one block.
package net.minecraft;

public record class_238(class_2338 pos) {
    public boolean contains(class_2338 position) {
        return pos.equals(position);
    }
}
