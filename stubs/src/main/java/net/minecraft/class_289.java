// Stand-in for Minecraft's Tessellator.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_289 {
    private static final class_289 INSTANCE = new class_289();
    private final class_287 buffer = new class_287();
    private final List<Map.Entry<class_293.class_5596, List<float[]>>> draws = new ArrayList<>();

    public static class_289 method_1348() {
        return INSTANCE;
    }

    public class_287 method_1349() {
        return buffer;
    }

    public void method_1350() {
        // Records the draw; Minecraft uploads and draws it.
        draws.add(Map.entry(buffer.mode, List.copyOf(buffer.vertices)));
        buffer.vertices.clear();
    }

    public List<Map.Entry<class_293.class_5596, List<float[]>>> getDraws() {
        return draws;
    }
}
