package architectury_inject_CobbleBites_common_d2a72016d8494da08a2877776ee41beb_54b9e699a5a95af35cca2c484cf9fe88ccf7a3cb39ff4675534c5c3c01116160lastresortcommon1001211devjar;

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
