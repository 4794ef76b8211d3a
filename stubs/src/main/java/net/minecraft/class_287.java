// Stand-in for Minecraft's BufferBuilder.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_287 implements class_4588 {
    class_293.class_5596 mode;
    final List<float[]> vertices = new ArrayList<>();
    private float[] vertex = new float[7];

    /**
     * No already-building check; Minecraft's begin throws when building.
     */
    public void method_1328(class_293.class_5596 mode, class_293 format) {
        this.mode = mode;
        vertices.clear();
    }

    @Override
    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f pos = matrix.transformPosition(new Vector3f(x, y, z));
        vertex[0] = pos.x;
        vertex[1] = pos.y;
        vertex[2] = pos.z;
        return this;
    }

    @Override
    public class_4588 method_22915(float r, float g, float b, float a) {
        System.arraycopy(new float[] {r, g, b, a}, 0, vertex, 3, 4);
        return this;
    }

    @Override
    public void method_1344() {
        vertices.add(vertex);
        vertex = new float[7];
    }
}
