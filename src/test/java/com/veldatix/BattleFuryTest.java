/*
 * Exercises the mod after BattleFuryExample.loadMod has started it: the tab listing, name and
 * tooltip, which mobs a cleave damages and by how much, the cases with no cleave, the wave's
 * ticking, rendering and removal, and the packet bytes. The item is looked up once for all tests.
 * WaveManager's wave list is static, so each test first runs class_310's method_5383 and then
 * clears it. Entities join the world they are built with, so each test builds its own worlds.
 */
package com.veldatix;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.veldatix.client.WaveManager;
import com.veldatix.example.BattleFuryExample;
import com.veldatix.network.CleavePacket;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BattleFuryTest {
    /**
     * Set once by startMod; null if nothing was registered under the id.
     */
    private static class_1743 item;

    @BeforeAll
    static void startMod() throws Exception {
        BattleFuryExample.loadMod();
        item = (class_1743) class_7923.field_41178.method_10223(new class_2960("veldatix", "battle_fury"));
    }

    @BeforeEach
    void clearClient() {
        // Run before the clear because, as the later tests show, a hit's wave reaches WaveManager
        // only on this call, so leftovers land first and are then removed.
        class_310.method_1551().method_5383();
        WaveManager.getWaves().clear();
    }

    private static class_1309 mob(class_1937 world, double x, double z) {
        return new class_1309(world, x, 64, z);
    }

    private static void hit(class_1309 target, class_1309 attacker) {
        // A fresh stack per hit keeps wear from carrying over.
        item.method_7873(new class_1799(item), target, attacker);
    }

    @Test
    void modStartListsTheItemInTheToolsTab() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(entries);
        assertEquals(List.of(item), entries.getItems());
    }

    @Test
    void nameIsGoldAndBoldWithTwoTooltipLines() {
        class_5250 name = (class_5250) item.method_7864(new class_1799(item));
        assertEquals("Battle Fury " + List.of(class_124.field_1065, class_124.field_1067), name.getString() + " " + name.getFormats());
        List<class_2561> tooltip = new ArrayList<>();
        item.method_7851(new class_1799(item), null, tooltip, null);
        assertEquals(2, tooltip.size());
    }

    @Test
    void cleaveHitsCloseAndConeMobsOnlyAndStrengthTwoMakesIt12Point8() {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, 0, 64, 1.2);
        class_1309 target = mob(world, 0, 2);
        List<class_1309> hit = List.of(mob(world, -0.8, 2), mob(world, 1, 4));
        List<class_1309> missed = List.of(player, mob(world, 2, 3), mob(world, 3, 5));
        hit(target, player);
        // The first hit takes 8 of each cleaved mob's 20 health.
        hit.forEach(mob -> assertEquals(12.0f, mob.getHealth(), 1e-4));
        missed.forEach(mob -> assertEquals(20.0f, mob.getHealth()));
        // One cleave sound, at the target's position.
        assertEquals(List.of("veldatix:cleave at (0.0, 64.0, 2.0)"), world.getSounds());
        // Amplifier 1 is Strength II; the second hit then takes 12.8, and as health is not clamped
        // it ends at -0.8.
        player.method_6092(new class_1293(class_1294.field_5910, 600, 1));
        hit(target, player);
        hit.forEach(mob -> assertEquals(12.0f - 12.8f, mob.getHealth(), 1e-4));
    }

    @Test
    void noCleaveSoundOrWaveForMobAttackerClientWorldOrOnlyADeadMobInRange() {
        class_3218 world = new class_3218();
        new class_3222(world, 0, 64, -5);
        class_1309 near = mob(world, 0, 2.5);
        // No cleave is expected in three cases: a mob attacker here, a player in a world built
        // with the client flag true, and a range holding only a dead mob.
        hit(mob(world, 0, 2), mob(world, 0, 0));
        class_1937 clientWorld = new class_1937(true);
        class_1309 clientNear = mob(clientWorld, 0, 2.5);
        hit(mob(clientWorld, 0, 2), new class_1657(clientWorld, 0, 64, 0));
        class_3218 emptyWorld = new class_3218();
        // 20 damage leaves this mob at 0 health, which method_29504 counts as dead.
        mob(emptyWorld, 0.5, 2).method_5643(null, 20);
        hit(mob(emptyWorld, 0, 2), new class_3222(emptyWorld, 0, 64, 0));
        // Any wave from the three hits would reach WaveManager on this call, so the empty list
        // below shows none was sent.
        class_310.method_1551().method_5383();
        assertEquals(40.0f, near.getHealth() + clientNear.getHealth());
        assertEquals("[] [] [] []", world.getSounds() + " " + clientWorld.getSounds() + " " + emptyWorld.getSounds() + " " + WaveManager.getWaves());
    }

    @Test
    void hitSendsAWaveThatTheTickThreadEnds() throws InterruptedException {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, 0, 64, 0);
        mob(world, 0, 3);
        hit(mob(world, 0, 2), player);
        long start = System.currentTimeMillis();
        class_310.method_1551().method_5383();
        WaveManager.ActiveWave wave = WaveManager.getWaves().get(0);
        // The wave starts at the target and points from the player at the origin to the target,
        // normalized to (0, 0, 1).
        assertEquals("(0.0, 64.0, 2.0) (0.0, 0.0, 1.0)", wave.position + " " + wave.direction);
        // Polls the client hook until the wave ends, giving up after 3 seconds so a stuck wave
        // fails below instead of hanging.
        while (!WaveManager.getWaves().isEmpty() && System.currentTimeMillis() - start < 3000) {
            Thread.sleep(20);
            class_310.method_1551().method_5383();
        }
        assertEquals(List.of(), WaveManager.getWaves());
        // The wave must last at least 400 ms, and a daemon thread whose stack shows VeldaTixClient
        // must be running.
        assertTrue(System.currentTimeMillis() - start >= 400);
        assertTrue(Thread.getAllStackTraces().entrySet().stream().anyMatch(thread -> thread.getKey().isDaemon()
            && Arrays.toString(thread.getValue()).contains("VeldaTixClient")));
    }

    @Test
    void waveTicksFadeAndEndAfterTen() {
        WaveManager.addWave(new class_243(0, 0, 0), new class_243(0, 0, 1));
        WaveManager.ActiveWave wave = WaveManager.getWaves().get(0);
        WaveManager.tick();
        assertEquals("0.1 229", wave.progress + " " + wave.alpha);
        // Nine ticks in all still keep the wave; the tenth removes it.
        for (int i = 0; i < 8; i++) {
            WaveManager.tick();
        }
        assertEquals(List.of(wave), WaveManager.getWaves());
        WaveManager.tick();
        assertEquals(List.of(), WaveManager.getWaves());
    }

    @Test
    void renderEventDrawsTheConeAlongTheWaveAndRestoresState() {
        WaveManager.addWave(new class_243(10, 64, 5), new class_243(1, 0, 0));
        // Five ticks give progress 0.5, which the vertex comment below assumes.
        for (int i = 0; i < 5; i++) {
            WaveManager.tick();
        }
        // Drops draws left in the shared list by earlier tests.
        class_289.method_1348().getDraws().clear();
        class_4184 camera = new class_4184(new class_243(8, 65, 4));
        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(new BattleFuryExample.Context(new class_4587(), camera, 0));
        var draws = class_289.method_1348().getDraws();
        // Two draws: 8 vertices in mode field_27380, then 4 in field_27378.
        assertEquals("[field_27380=8, field_27378=4]", draws.stream().map(draw -> draw.getKey() + "=" + draw.getValue().size()).toList().toString());
        // The wave's position + 0.8 up, less the camera's; at progress 0.5 the rim's first point
        // is 1.75 ahead along +x and 1.0 to the side.
        assertArrayEquals(new float[] {2, -0.2f, 1}, Arrays.copyOf(draws.get(0).getValue().get(0), 3), 1e-4f);
        assertArrayEquals(new float[] {3.75f, -0.15f, 0}, Arrays.copyOf(draws.get(1).getValue().get(0), 3), 1e-4f);
        // The render event must leave blend off and cull and depth writes on.
        assertTrue(!RenderSystem.isBlendEnabled() && RenderSystem.isCullEnabled() && RenderSystem.isDepthMaskEnabled());
    }

    @Test
    void cleavePacketReadsWhatItWritesAndTheItemsWavePacket() {
        class_2540 buf = new class_2540(Unpooled.buffer());
        new CleavePacket(new class_243(1, 2, 3), new class_243(4, 5, 6)).write(buf);
        // Two vectors of three 8-byte doubles make 48 bytes.
        assertEquals(48, buf.readableBytes());
        CleavePacket packet = CleavePacket.read(buf);
        assertEquals("(1.0, 2.0, 3.0) (4.0, 5.0, 6.0)", packet.pos + " " + packet.direction);

        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, 0, 64, 0);
        List<class_2596<?>> sent = new ArrayList<>();
        // Captures each packet sent to this player instead of sending it.
        player.field_13987 = new class_3244() {
            @Override
            public void method_14364(class_2596<?> sentPacket) {
                sent.add(sentPacket);
            }
        };
        // A second living mob in range; the no-cleave test shows a hit with only a dead mob nearby
        // sends nothing.
        mob(world, 4, 0);
        hit(mob(world, 3, 0), player);
        // The first packet sent is read back as a class_2658 payload; direction (1, 0, 0) runs
        // from the player at the origin to the target at x 3.
        packet = CleavePacket.read(((class_2658) sent.get(0)).method_11458());
        assertEquals("(3.0, 64.0, 0.0) (1.0, 0.0, 0.0)", packet.pos + " " + packet.direction);
    }
}
