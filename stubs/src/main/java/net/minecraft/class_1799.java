// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
    int damage;

    public class_1799(class_1935 item) {
    }

    public int getDamage() {
        return damage;
    }
}
