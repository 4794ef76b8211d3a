// The start: plays Fabric Loader's and Minecraft's part on the stand-ins in stubs/, so the mod runs here.
package com.veldatix.example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldatix.client.WaveManager;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

/**
 * Runs the mod outside a game: loadMod starts its entry points, main reads the item back and
 * prints its tab entry, name and tooltip, hit plays one blow, and runFrames renders from the
 * player's eyes until no wave is left.
 */
public class BattleFuryExample {
    // With no mob argument: a target two blocks ahead, one mob beside it, one behind, one off to
    // the side and one past 4 blocks.
    private static final String[] DEFAULT_MOBS = {"0,64,2", "0.5,64,2", "0,64,4", "2.5,64,2", "0,64,7"};

    /**
     * Each argument is strength=N, giving the player that Strength level, or x,y,z for one mob;
     * the first mob is the one struck. loadMod must run first, since the registry lookup and the
     * tab event only see what the entry points registered.
     */
    public static void main(String[] args) throws Exception {
        loadMod();
        // An id with nothing registered gives null here, and item.getClass() below then throws
        // NullPointerException.
        class_1743 item = (class_1743) class_7923.field_41178.method_10223(new class_2960("veldatix", "battle_fury"));
        class_1799 stack = new class_1799(item);
        System.out.println("registry veldatix:battle_fury: " + item.getClass().getName());
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        // The invoker runs every listener registered for this tab key on the fresh entries, so the
        // print shows just what they added.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(entries);
        System.out.println("tab field_41060 lists: " + entries.getItems().stream()
            .map(entry -> entry.getClass().getSimpleName()).toList());
        System.out.println("name: " + describe(item.method_7864(stack)));
        List<class_2561> tooltip = new ArrayList<>();
        item.method_7851(stack, null, tooltip, new class_1836() {
        });
        tooltip.forEach(line -> System.out.println("tooltip: " + describe(line)));
        class_3222 player = hit(item, stack, args);
        // The camera sits 1.62 above the player's feet, Minecraft's standing eye height.
        runFrames(new class_4184(new class_243(player.method_23317(), player.method_23318() + 1.62, player.method_23321())));
    }

    // The loader's part: creates each entry point that fabric.mod.json names and starts it.
    public static void loadMod() throws Exception {
        // A missing fabric.mod.json gives a null stream, and the reader constructor throws
        // NullPointerException.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(
            BattleFuryExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        // All main entry points start before any client one, as Fabric Loader orders them; a kind
        // missing from entrypoints gives null and the loop throws.
        for (String kind : List.of("main", "client")) {
            for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
                System.out.println(kind + " entry point: " + name.getAsString());
                // Needs an accessible no-argument constructor; the cast below throws
                // ClassCastException if the class lacks the interface for its kind.
                Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                if (kind.equals("main")) {
                    ((ModInitializer) entrypoint).onInitialize();
                } else {
                    ((ClientModInitializer) entrypoint).onInitializeClient();
                }
            }
        }
    }

    private static String describe(class_2561 text) {
        // For the item's name this gives Battle Fury [field_1065, field_1067]; the cast assumes
        // the text is a class_5250.
        return text.getString() + " " + ((class_5250) text).getFormats();
    }

    // The game's part of a hit: the player's blow on the first mob, then the item's postHit.
    private static class_3222 hit(class_1743 item, class_1799 stack, String[] args) {
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, 0, 64, 0);
        List<class_1309> mobs = new ArrayList<>();
        for (String arg : args) {
            if (arg.startsWith("strength=")) {
                int level = Integer.parseInt(arg.substring("strength=".length()));
                // Amplifiers count from zero, so strength=2 sets amplifier 1.
                player.method_6092(new class_1293(class_1294.field_5910, 600, level - 1));
            } else {
                mobs.add(mob(world, arg));
            }
        }
        // Defaults apply only when no coordinates were given, even if a strength= argument was.
        if (mobs.isEmpty()) {
            for (String position : DEFAULT_MOBS) {
                mobs.add(mob(world, position));
            }
        }
        class_1309 target = mobs.get(0);
        // The target takes 1 plus the item's attack damage before method_7873 runs, the order the
        // game uses for a hit.
        target.method_5643(player.method_48923().method_48812(player), 1 + item.method_26366());
        item.method_7873(stack, target, player);
        for (class_1309 mob : mobs) {
            System.out.println("mob at " + mob.method_19538() + ": health " + mob.getHealth());
        }
        System.out.println("sounds: " + world.getSounds());
        System.out.println("stack wear: " + stack.getDamage());
        return player;
    }

    /**
     * Fewer than three comma-separated parts throw ArrayIndexOutOfBoundsException; a non-number
     * throws NumberFormatException.
     */
    private static class_1309 mob(class_3218 world, String position) {
        String[] xyz = position.split(",");
        return new class_1309(world, Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]));
    }

    // The client's part: a frame every 50 ms until no wave is left, 2 seconds at most.
    private static void runFrames(class_4184 camera) throws InterruptedException {
        long end = System.currentTimeMillis() + 2000;
        // A do-while, so one frame prints even when the hit left no wave.
        do {
            Thread.sleep(50);
            class_310.method_1551().method_5383();
            WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(new Context(new class_4587(), camera, 0));
            String line = "frame: waves";
            for (WaveManager.ActiveWave wave : WaveManager.getWaves()) {
                line += " [progress " + wave.progress + ", alpha " + wave.alpha + "]";
            }
            for (Map.Entry<class_293.class_5596, List<float[]>> draw : class_289.method_1348().getDraws()) {
                List<float[]> vertices = draw.getValue();
                // A draw with no vertices would throw here.
                float[] last = vertices.get(vertices.size() - 1);
                // Index 6 is alpha, the last of the color values class_287 stores at indices 3 to
                // 6.
                double alpha = vertices.stream().mapToDouble(vertex -> vertex[6]).max().orElse(0);
                line += String.format("; %s, %d vertices, last (%.2f, %.2f, %.2f), alpha up to %.3f",
                    draw.getKey(), vertices.size(), last[0], last[1], last[2], alpha);
            }
            // The shared draw list is emptied so the next line shows only that frame's draws.
            class_289.method_1348().getDraws().clear();
            System.out.println(line);
        } while (!WaveManager.getWaves().isEmpty() && System.currentTimeMillis() < end);
    }

    // What the game hands the render event: a matrix stack, the camera and the tick delta.
    public record Context(class_4587 matrixStack, class_4184 camera, float tickDelta) implements WorldRenderContext {
    }
}
