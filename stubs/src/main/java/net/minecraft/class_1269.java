// Stand-in for Minecraft's InteractionResult.
package net.minecraft;

public enum class_1269 {
    field_5812, field_21466, field_5811, field_5814;

    /** SUCCESS on the client, CONSUME on the server. */
    public static class_1269 method_29236(boolean clientSide) {
        return clientSide ? field_5812 : field_21466;
    }
}
