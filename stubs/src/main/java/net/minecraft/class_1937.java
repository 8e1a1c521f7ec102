// Stand-in for Minecraft's Level: holds entities and records the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

public class class_1937 implements class_1924 {
    public final boolean field_9236;
    public final Random field_9229 = new Random();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<class_3414> playedSounds = new ArrayList<>();

    public class_1937(boolean clientSide) {
        field_9236 = clientSide;
    }

    public boolean method_8608() {
        return field_9236;
    }

    public boolean method_8649(class_1297 entity) {
        return entities.add(entity);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> box.contains(entity.method_24515()) && predicate.test(entity)).toList();
    }

    /**
     * Only records the sound and ignores position, volume and pitch, whereas Minecraft sends it to
     * nearby players.
     */
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 source, float volume, float pitch) {
        playedSounds.add(sound);
    }
}
