/*
 * Starts the mod and a server on the data pack folder given as the first argument, as HostTest
 * does for the tests, then prints what loading produced: each item id in the lastresort namespace,
 * the creative tab's key, icon and entries, and for every loaded species the mechanic
 * InteractionRegistry finds for a new Pokemon of it.
 */
package com.melvarix.lastresort;

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.Species;
import com.melvarix.lastresort.common.data.InteractionData;
import com.melvarix.lastresort.common.registry.InteractionRegistry;

import java.nio.file.Path;
import java.util.stream.Collectors;

import net.fabricmc.loader.Knot;
import net.minecraft.class_1761;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * The start: loads the mod as Fabric Loader would, starts a server on the data pack folder given,
 * and prints what it holds.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Knot.init();
        // With no argument, args[0] throws before anything starts.
        MinecraftServer server = new MinecraftServer(Path.of(args[0]));
        server.start();

        System.out.println("Items registered under lastresort:");
        class_7923.field_41178.method_10235().stream().filter(id -> id.method_12836().equals("lastresort"))
                .forEach(id -> System.out.println("  " + id));

        class_1761 tab = class_7923.field_44687.method_10223(class_2960.method_60655("lastresort", "lastresort_tab"));
        System.out.println("Creative tab " + tab.method_7737().key() + ", icon " + class_7923.field_41178.method_10221(tab.method_7747().method_7909())
                + ", entries: " + tab.displayItems().stream().map(stack -> String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())))
                .collect(Collectors.joining(", ")));

        System.out.println("Species and the mechanic that matches each:");
        for (Species species : PokemonSpecies.INSTANCE.getSpecies()) {
            // findInteraction gives null when no mechanic matches, which the next line prints as
            // none.
            InteractionData mechanic = InteractionRegistry.findInteraction(new Pokemon(species));
            System.out.println("  " + species.getResourceIdentifier() + (mechanic == null ? ": none" : ": loot table " + mechanic.lootTableId()
                    + ", aspects " + mechanic.aspects() + ", regrows in " + mechanic.regrowthSeconds() + " s"));
        }
    }
}
