package com.melvarix.lastresort.common.registry;

import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.cobblemon.mod.common.pokemon.requirements.PokemonPropertiesRequirement;
import com.melvarix.lastresort.common.data.InteractionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class InteractionRegistry {

    /**
     * A HashSet keeps an equal InteractionData only once, even if it is registered twice. Its
     * iteration order does not matter because matches are shuffled.
     */
    private static final Set<InteractionData> INTERACTION_REGISTRY = new HashSet<>();

    //Register new mechanic to the global list
    public static void register(InteractionData interaction) {
        INTERACTION_REGISTRY.add(interaction);
    }

    //Find a mechanic that matches the passed Pokemon.
    public static InteractionData findInteraction(Pokemon pokemon) {

        // Matches by filtering our pool of interactions and returning a random one that matches the requirements
        List<InteractionData> interactions = new ArrayList<>(INTERACTION_REGISTRY.stream()
                .filter(interaction -> interaction.requirements().stream()
                        .allMatch(req -> req.check(pokemon)))
                .toList());

        // An interaction with no requirements matches every Pokemon, since allMatch on an empty
        // stream is true. Shuffling and taking the first element picks one match at random. No
        // match returns null.
        Collections.shuffle(interactions);

        return interactions.isEmpty() ? null : interactions.getFirst();
    }

    /**
     * Finds a random mechanic whose Pokemon property requirements match the species and aspects of the passed properties.
     */
    public static InteractionData findInteraction(PokemonProperties properties) {

        String species = properties.getSpecies();
        Set<String> aspects = properties.getAspects();

        // Only PokemonPropertiesRequirement entries are checked here and other requirement kinds
        // are ignored. An interaction with none of them matches any properties.
        List<InteractionData> interactions = new ArrayList<>(INTERACTION_REGISTRY.stream()
                .filter(interaction -> interaction.requirements().stream()
                        .filter(r -> r instanceof PokemonPropertiesRequirement)
                        .allMatch(req -> {
                            PokemonProperties reqProps = ((PokemonPropertiesRequirement) req).getTarget();
                            // A requirement without a species never matches. The passed aspects
                            // must include every required aspect, and extra aspects are allowed.
                            return reqProps.getSpecies() != null &&
                                    reqProps.getSpecies().equals(species) &&
                                    aspects.containsAll(reqProps.getAspects());
                        }))
                .toList());

        Collections.shuffle(interactions);

        return interactions.isEmpty() ? null : interactions.getFirst();
    }

    //Clear the registry of any interactions. Useful for resource reloading.
    public static void clear() {
        INTERACTION_REGISTRY.clear();
    }
}
