// Stand-in for Minecraft's AxeItem.
package net.minecraft;

public class class_1743 extends class_1792 {
    private final float attackDamage;

    public class_1743(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(settings);
        this.attackDamage = attackDamage + material.method_8028();
    }

    public float method_26366() {
        return attackDamage;
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Adds 2 directly; Minecraft's damage call honors Unbreaking.
        stack.damage += 2;
        return true;
    }
}
