// Stand-in for Minecraft's ServerPlayNetworkHandler.
package net.minecraft;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;

public class class_3244 {
    /**
     * Loops payloads to client receivers, drops others; Minecraft sends all.
     */
    public void method_14364(class_2596<?> packet) {
        if (packet instanceof class_2658 payload) {
            ClientPlayNetworking.PlayChannelHandler receiver = ClientPlayNetworking.getReceiver(payload.method_11456());
            if (receiver != null) {
                class_2540 copy = new class_2540(payload.method_11458().copy());
                receiver.receive(class_310.method_1551(), new class_634(), copy, new PacketSender() {
                });
            }
        }
    }
}
