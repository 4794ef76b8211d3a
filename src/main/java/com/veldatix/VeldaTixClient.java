/*
 * Client entry point that turns server wave packets into short-lived cone effects. The packet
 * receiver decodes six doubles and queues a wave in WaveManager on the client thread. A background
 * thread asks that same thread to advance the waves every 50 ms. A world render hook then draws
 * whatever waves remain.
 */
package com.veldatix;

import com.veldatix.client.CleaveWaveHandler;
import com.veldatix.client.WaveManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class VeldaTixClient implements ClientModInitializer {
    
    /**
     * Must equal the id VeldaTixItem builds when sending, or this receiver never fires.
     */
    public static final class_2960 WAVE_PACKET_ID = new class_2960(VeldaTixMod.MOD_ID, "wave");
    
    @Override
    public void onInitializeClient() {
        // Регистрируем рендеринг конусных волн
        WorldRenderEvents.AFTER_TRANSLUCENT.register(context -> {
            CleaveWaveHandler.renderWaves(context.matrixStack(), context.camera(), context.tickDelta());
        });
        
        // Регистрируем обработчик пакета для создания волн
        ClientPlayNetworking.registerGlobalReceiver(WAVE_PACKET_ID, (client, handler, buf, responseSender) -> {
            // Decoded on the receiving thread into locals, so the deferred task never touches the
            // buffer; the order is position x, y, z, then direction x, y, z.
            double x = buf.readDouble();
            double y = buf.readDouble();
            double z = buf.readDouble();
            double dirX = buf.readDouble();
            double dirY = buf.readDouble();
            double dirZ = buf.readDouble();
            
            // Hands the wave to the client thread, which also renders and ticks the list.
            client.execute(() -> {
                class_243 position = new class_243(x, y, z);
                class_243 direction = new class_243(dirX, dirY, dirZ);
                WaveManager.addWave(position, direction);
            });
        });
        
        // Обновляем волны каждый тик; daemon, so it lets the game exit
        Thread ticker = new Thread(() -> {
            while (true) {
                try {
                    Thread.sleep(50); // 20 обновлений в секунду
                    // The thread only schedules; WaveManager.tick() runs on the client thread, and
                    // wave lifetime is counted in these wakeups, not game ticks.
                    class_310.method_1551().execute(() -> {
                        WaveManager.tick();
                    });
                } catch (InterruptedException e) {
                    break;
                }
            }
        });
        ticker.setDaemon(true);
        ticker.start();
        
        VeldaTixMod.LOGGER.info("Battle Fury Client initialized!");
    }
}
