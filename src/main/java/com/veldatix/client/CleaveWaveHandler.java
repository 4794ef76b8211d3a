/*
 * Each frame, draws every active wave by passing the camera position and the wave's position,
 * direction, progress and alpha to CleaveWaveRenderer.renderConeWave.
 */
package com.veldatix.client;

import com.veldatix.render.CleaveWaveRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_4184;
import net.minecraft.class_4587;

@Environment(EnvType.CLIENT)
public class CleaveWaveHandler {
    
    public static void renderWaves(class_4587 poseStack, class_4184 camera, float partialTick) {
        // On frames with no queued waves this returns before looking up the camera.
        if (WaveManager.getWaves().isEmpty()) {
            return;
        }
        
        class_243 cameraPos = camera.method_19326();
        
        for (WaveManager.ActiveWave wave : WaveManager.getWaves()) {
            CleaveWaveRenderer.renderConeWave(
                poseStack, cameraPos, 
                wave.position, 
                wave.direction,
                wave.progress,
                wave.alpha
            );
        }
    }
}
