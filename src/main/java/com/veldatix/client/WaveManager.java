/*
 * Keeps the client's live cone waves in one static list shared by the packet handler, the
 * scheduled tick task and the renderer. Each wave starts at progress 0 and alpha 255 and is
 * dropped once progress reaches 1.
 */
package com.veldatix.client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;

@Environment(EnvType.CLIENT)
public class WaveManager {
    
    @Environment(EnvType.CLIENT)
    public static class ActiveWave {
        public class_243 position;
        public class_243 direction;
        public float progress;
        public int alpha;
        public int duration;
        
        public ActiveWave(class_243 position, class_243 direction, int duration) {
            this.position = position;
            this.direction = direction;
            this.progress = 0.0f;
            this.alpha = 255;
            this.duration = duration;
        }
        
        public void update() {
            // With the duration of 10 from addWave, progress rises by 0.1 per update and alpha
            // falls with it: 255, then 229, then 204. Float rounding decides whether the tenth
            // step lands exactly on 1 or just past it.
            progress += 1.0f / duration;
            alpha = (int) (255 * (1.0f - progress));
        }
        
        public boolean isFinished() {
            return progress >= 1.0f;
        }
    }
    
    private static final List<ActiveWave> activeWaves = new ArrayList<>();
    
    public static void addWave(class_243 position, class_243 direction) {
        activeWaves.add(new ActiveWave(position, direction, 10));
    }
    
    public static void tick() {
        Iterator<ActiveWave> iterator = activeWaves.iterator();
        while (iterator.hasNext()) {
            ActiveWave wave = iterator.next();
            wave.update();
            if (wave.isFinished()) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // list.remove would raise in the middle of the loop.
                iterator.remove();
            }
        }
    }
    
    public static List<ActiveWave> getWaves() {
        return activeWaves;
    }
}
