// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import org.jetbrains.annotations.Nullable;

public class class_1309 extends class_1297 {
    private float health = 20.0f;
    private final Map<class_1291, class_1293> effects = new HashMap<>();

    public class_1309(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_29504()) {
            return false;
        }
        // Takes the full amount, below zero too; Minecraft applies armor and hurt cooldown, and
        // clamps at zero.
        health -= amount;
        return true;
    }

    public boolean method_29504() {
        return health <= 0;
    }

    public float getHealth() {
        return health;
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.type, effect);
        return true;
    }

    public boolean method_6059(class_1291 effect) {
        return effects.containsKey(effect);
    }

    public @Nullable class_1293 method_6112(class_1291 effect) {
        return effects.get(effect);
    }
}
