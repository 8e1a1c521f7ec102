/*
 * Mod entry point. It runs common setup, registers items and their creative tab, adds the
 * mechanics reload listener, and registers the species feature provider when a server starts.
 */
package com.melvarix.lastresort.fabric;

import com.cobblemon.mod.common.api.pokemon.feature.SpeciesFeatures;
import com.melvarix.lastresort.common.LastResort;
import com.melvarix.lastresort.common.feature.InteractedSpeciesFeature;
import com.melvarix.lastresort.common.feature.InteractedSpeciesFeatureProvider;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.minecraft.class_3264;

public class LastResortFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        LastResort.init();
        new LastResortItemsFabric().registerItems();
        // Runs after registerItems, since the tab reads the item holders that registration
        // produced.
        LastResortItemsFabric.registerCreativeTab();

        // Registered on this resource type so that each data reload clears the interaction
        // registry and refills it.
        ResourceManagerHelper.get(class_3264.field_14190).registerReloadListener(new InteractionReloadListener());

        ServerLifecycleEvents.SERVER_STARTING.register((server) -> {
            // The provider is registered inside the server-starting callback rather than during
            // initialization, so it is added only once a server begins starting.
            SpeciesFeatures.register(InteractedSpeciesFeature.NAME, new InteractedSpeciesFeatureProvider());
        });
    }
}
