package com.melvarix.lastresort.common;

import com.cobblemon.mod.common.pokemon.adapters.CobblemonRequirementAdapter;
import com.melvarix.lastresort.common.requirement.PropertiesBlacklistRequirement;

import kotlin.jvm.JvmClassMappingKt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Loader-independent start of the mod.
 */
public class LastResort {
    public static final Logger LOGGER = LoggerFactory.getLogger("lastresort");

    /**
     * Runs first on mod initialisation. Registers the properties_blacklist requirement so mechanic
     * files can use it.
     */
    public static void init() {
        CobblemonRequirementAdapter.INSTANCE.registerType(PropertiesBlacklistRequirement.ADAPTER_VARIANT,
                JvmClassMappingKt.getKotlinClass(PropertiesBlacklistRequirement.class));
    }
}
