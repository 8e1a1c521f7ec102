// Stand-in for Fabric Loader: a Java agent that weaves the mods' mixins with sponge-mixin as
// classes load, and the start that creates each mod's main entrypoint.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Knot {
    static org.spongepowered.asm.mixin.transformer.IMixinTransformer transformer;
    private static boolean initialized;

    /** Every fabric.mod.json on the class path. */
    static List<JsonObject> mods() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Knot.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (var reader = new InputStreamReader(url.openStream())) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    /**
     * Each entry must be a JSON string here, and getAsString throws on anything else. Fabric
     * Loader also accepts objects, such as mixin entries with a config field or entrypoints with
     * value and adapter fields.
     */
    private static List<String> list(JsonObject mod, String key) {
        List<String> names = new ArrayList<>();
        if (mod != null && mod.has(key)) mod.getAsJsonArray(key).forEach(e -> names.add(e.getAsString()));
        return names;
    }

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (JsonObject mod : mods()) list(mod, "mixins").forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> cls, ProtectionDomain domain, byte[] bytes) {
                if (name == null || name.startsWith("java/") || name.startsWith("jdk/") || name.startsWith("sun/")
                        || name.startsWith("org/spongepowered/")) return null;
                String dotted = name.replace('/', '.');
                return transformer.transformClassBytes(dotted, dotted, bytes);
            }
        });
    }

    /** Creates each mod's main entrypoints and calls onInitialize, once. */
    public static synchronized void init() throws Exception {
        if (initialized) return;
        initialized = true;
        for (JsonObject mod : mods()) {
            // Only main entrypoints run here, each built through a public no-argument constructor.
            // Fabric Loader also runs client and server entrypoints and accepts Class::member
            // references.
            for (String main : list(mod.getAsJsonObject("entrypoints"), "main")) {
                ((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
            }
        }
    }
}
