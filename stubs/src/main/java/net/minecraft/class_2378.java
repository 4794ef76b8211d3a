// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public interface class_2378<T> {
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        Map<class_2960, Object> entries = class_7923.ENTRIES.computeIfAbsent(registry, key -> new HashMap<>());
        if (entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Id already registered: " + id);
        }
        return entry;
    }

    @SuppressWarnings("unchecked")
    default T method_10223(class_2960 id) {
        // Unknown ids give null; Minecraft's defaulted registries return their default.
        return (T) class_7923.ENTRIES.getOrDefault(this, Map.of()).get(id);
    }
}
