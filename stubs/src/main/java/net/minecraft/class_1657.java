// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }
}
