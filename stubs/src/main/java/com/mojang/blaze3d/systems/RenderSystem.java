// Stand-in for Blaze3D's RenderSystem.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.class_5944;

public class RenderSystem {
    private static boolean blend;
    private static boolean cull = true;
    private static boolean depthMask = true;
    private static class_5944 shader;

    /**
     * Only sets the flag isBlendEnabled reads; Blaze3D's enableBlend also turns on GL blending.
     */
    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void defaultBlendFunc() {
        // No GPU here to set the blend function on.
    }

    public static void enableCull() {
        cull = true;
    }

    public static void disableCull() {
        cull = false;
    }

    public static void depthMask(boolean mask) {
        depthMask = mask;
    }

    public static void setShader(Supplier<class_5944> program) {
        shader = program.get();
    }

    public static boolean isBlendEnabled() {
        return blend;
    }

    public static boolean isCullEnabled() {
        return cull;
    }

    public static boolean isDepthMaskEnabled() {
        return depthMask;
    }

    public static class_5944 getShader() {
        return shader;
    }
}
