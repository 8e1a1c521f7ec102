// Stand-in for Minecraft's MinecraftServer: reads data packs, runs the reload listeners, fires
// SERVER_STARTING and owns one level.
package net.minecraft.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3264;
import net.minecraft.class_3298;
import net.minecraft.class_3300;
import net.minecraft.class_52;
import net.minecraft.class_5321;

public class MinecraftServer {
    private final List<Path> dataFolders = new ArrayList<>();
    private final class_3218 level = new class_3218(this);

    /** Reads the data folders on the class path, then the data folder of each pack given; later ones win. */
    public MinecraftServer(Path... packs) throws Exception {
        for (URL url : Collections.list(MinecraftServer.class.getClassLoader().getResources("data"))) {
            // Only folders on the class path are read, not data inside jar files, which Fabric's
            // mod resource packs do include.
            if (url.getProtocol().equals("file")) dataFolders.add(Path.of(url.toURI()));
        }
        for (Path pack : packs) dataFolders.add(pack.resolve("data"));
    }

    public class_3218 method_30002() {
        return level;
    }

    public class_3300 method_34864() {
        return this::listResources;
    }

    /** Runs the reload listeners over the data, then fires SERVER_STARTING. */
    public void start() {
        ResourceManagerHelper.get(class_3264.field_14190).reload(method_34864());
        ServerLifecycleEvents.SERVER_STARTING.fire(this);
    }

    /** reloadableRegistries: loot tables from data/<namespace>/loot_table/<path>.json; a missing one drops nothing. */
    public LootTables method_58576() {
        return key -> {
            class_2960 id = class_2960.method_60655(key.location().method_12836(), "loot_table/" + key.location().method_12832() + ".json");
            // The file is read on each lookup, so edits show at once, whereas Minecraft loads loot
            // tables at reload.
            class_3298 resource = listResources("loot_table", id::equals).get(id);
            if (resource == null) return new class_52(new JsonArray());
            try (Reader reader = new InputStreamReader(resource.method_14482(), StandardCharsets.UTF_8)) {
                return new class_52(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("pools"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }

    public interface LootTables {
        class_52 method_58295(class_5321<class_52> key);
    }

    private Map<class_2960, class_3298> listResources(String folder, Predicate<class_2960> filter) {
        Map<class_2960, class_3298> found = new TreeMap<>(Comparator.comparing(class_2960::toString));
        for (Path data : dataFolders) {
            if (!Files.isDirectory(data)) continue;
            try (Stream<Path> namespaces = Files.list(data)) {
                for (Path namespace : namespaces.toList()) {
                    Path root = namespace.resolve(folder);
                    if (!Files.isDirectory(root)) continue;
                    try (Stream<Path> files = Files.walk(root)) {
                        files.filter(Files::isRegularFile).forEach(file -> {
                            // A file whose name breaks the id rules makes the id constructor throw
                            // here, whereas Minecraft's packs log that path and skip it.
                            class_2960 id = class_2960.method_60655(namespace.getFileName().toString(),
                                    folder + "/" + root.relativize(file).toString().replace('\\', '/'));
                            if (filter.test(id)) found.put(id, () -> Files.newInputStream(file));
                        });
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
