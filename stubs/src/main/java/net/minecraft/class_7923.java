// Stand-in for Minecraft's Registries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    // The entries of each registry by id.
    static final Map<class_2378<?>, Map<class_2960, Object>> ENTRIES = new HashMap<>();

    public static final class_7922<class_1792> field_41178 = new class_7922<>() {
    };
}
