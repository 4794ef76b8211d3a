// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    final class_1291 type;
    private final int amplifier;

    /**
     * Ignores duration, which Minecraft keeps.
     */
    public class_1293(class_1291 type, int duration, int amplifier) {
        this.type = type;
        this.amplifier = amplifier;
    }

    public int method_5578() {
        return amplifier;
    }
}
