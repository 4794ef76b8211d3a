// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.jetbrains.annotations.Nullable;

public class class_1937 {
    public final boolean field_9236;
    final List<class_1297> entities = new ArrayList<>();
    private final List<String> sounds = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public List<class_1297> method_8333(@Nullable class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        // Checks positions in a half-open box; Minecraft checks bounding-box overlap.
        return entities.stream()
            .filter(entity -> entity != except && box.method_1006(entity.method_19538()) && predicate.test(entity))
            .toList();
    }

    public void method_43128(@Nullable class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound.method_14833() + " at " + new class_243(x, y, z));
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public List<String> getSounds() {
        return sounds;
    }
}
