package com.melvarix.lastresort.common.mixin;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.melvarix.lastresort.common.feature.InteractedSpeciesFeature;
import com.melvarix.lastresort.common.feature.InteractedSpeciesFeatureProvider;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1471;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PokemonEntity.class)
public abstract class PokemonEntityMixin extends class_1471 {

    protected PokemonEntityMixin(class_1299<? extends class_1471> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Shadow(remap = false)
    public abstract boolean isBattling();

    @Shadow(remap = false)
    public abstract boolean isBattleClone();

    @Shadow(remap = false)
    public abstract Pokemon getPokemon();

    /**
     * Runs at the head of mobInteract. Setting a return value cancels the original method. Every
     * plain return below lets the original run as usual.
     */
    @Inject(method = "mobInteract", at = @At("HEAD"), cancellable = true)
    private void mobInteractInject(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {

        // Skips battle clones that are not currently battling.
        if (!this.isBattling() && this.isBattleClone()) {return;}

        // Only the owner may interact with an owned Pokemon.
        if (this.method_6139() != null && !this.method_6139().equals(player.method_5667())) {
            // Non-owners fall through to the original interaction. A null from method_6139 lets
            // any player past this check.
            return;
        }


        class_1799 itemStack = player.method_5998(hand);

        // Load the species feature since that's the way this system is implemented.
        InteractedSpeciesFeature feature = new InteractedSpeciesFeatureProvider().getFromPokemon(getPokemon());
        // Pokemon without the feature get the default interaction.
        if (feature == null) {return;}

        // Any positive regrowthSeconds skips the item interaction. Only zero or below reaches
        // onInteract.
        if (feature.regrowthSeconds() > 0) { return; }

        // Actual interaction logic per item and whether the interaction was handled
        boolean result = feature.onInteract(player, (PokemonEntity) (Object) this, itemStack);

        // Feed back to MC that the event is handled
        if (result) {
            // Only a handled interaction overrides the result. Unhandled ones continue into the
            // original method.
            cir.setReturnValue(class_1269.method_29236(this.method_37908().method_8608()));
        }
    }
}
