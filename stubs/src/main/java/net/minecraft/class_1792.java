// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public class class_1792 implements class_1935 {
    public class_1792(class_1793 settings) {
    }

    public class_2561 method_7864(class_1799 stack) {
        // Uses the class name; Minecraft gives translatable text.
        return class_2561.method_43470(getClass().getSimpleName());
    }

    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    public static class class_1793 {
    }
}
