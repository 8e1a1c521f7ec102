package com.melvarix.lastresort.common;

/**
 * Platform adaptions to work with Fabric or Forge loaders.
 */
public final class PlatformMethods {
    /**
     * Returns the current target for this Architectury-Injectables project.
     * @return          the current target as a string.
     */
    public static String getCurrentTarget() {
        // This build always reports "fabric"; any caller that branches on the loader takes only
        // the Fabric path.
        return "fabric";
    }
}
