/*
 * Sword-type item that damages other living entities around whatever it strikes. After super's hit
 * logic, method_7873 calls applyCleaveDamage for class_1657 attackers when the target world's
 * field_9236 is false. That method gathers candidates in a box around the target. It hits those
 * within one block, or inside a 60-degree half-angle cone along the swing. Each one takes 80% of a
 * computed swing damage. If any were hit, it plays a sound and sends a wave packet that
 * VeldaTixClient decodes.
 */
package com.veldatix.items;

import com.veldatix.VeldaTixMod;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1832;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

public class VeldaTixItem extends class_1743 {
    /**
     * The tooltip quotes 80% as fixed text, so change both together.
     */
    private static final float CLEAVE_DAMAGE_PERCENT = 0.8f; // 80% урона
    private static final double CLEAVE_RADIUS = 4.0; // 4 блока радиус
    private static final double ALWAYS_HIT_RADIUS = 1.0; // Всегда попадает в радиусе 1 блока
    
    private static final class_2960 CLEAVE_SOUND_ID = new class_2960(VeldaTixMod.MOD_ID, "cleave");
    private static final class_3414 CLEAVE_SOUND = class_3414.method_47908(CLEAVE_SOUND_ID);
    
    public VeldaTixItem(class_1832 material, float attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(material, attackDamage, attackSpeed, settings);
    }
    
    @Override
    public class_2561 method_7864(class_1799 stack) {
        // A fixed literal name with two formatting codes that ignores the stack, so every copy
        // shows the same name.
        return class_2561.method_43470("Battle Fury").method_27695(class_124.field_1065, class_124.field_1067);
    }
    
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 level, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43470("Атаки этого оружия прорубают жертву нанося урон врагам позади.").method_27692(class_124.field_1068));
        tooltip.add(class_2561.method_43470("Урон по врагам сзади: 80%").method_27692(class_124.field_1068));
        // The custom lines are added before super's, so they appear above anything super
        // contributes.
        super.method_7851(stack, level, tooltip, flag);
    }
    
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // super runs first and its result is returned unchanged; the cleave only adds to it.
        boolean result = super.method_7873(stack, target, attacker);
        
        if (attacker instanceof class_1657 && !target.method_37908().field_9236) {
            applyCleaveDamage(target, attacker, stack);
        }
        
        return result;
    }
    
    private void applyCleaveDamage(class_1309 mainTarget, class_1309 attacker, class_1799 stack) {
        class_1937 world = mainTarget.method_37908();
        
        // Вычисляем направление атаки от игрока к цели
        class_243 toTarget = mainTarget.method_19538().method_1020(attacker.method_19538());
        // Y is zeroed before normalizing, so the cone axis is flat. For example, attacker (0,64,0)
        // and target (3,65,4) give (3,0,4), which becomes (0.6,0,0.8).
        class_243 attackDirection = new class_243(toTarget.field_1352, 0, toTarget.field_1350).method_1029();
        
        // Создаем расширенную область поиска (сначала широкую, потом проверяем угол)
        class_238 area = new class_238(
            mainTarget.method_23317() - CLEAVE_RADIUS,
            mainTarget.method_23318() - 1,
            mainTarget.method_23321() - CLEAVE_RADIUS,
            mainTarget.method_23317() + CLEAVE_RADIUS,
            mainTarget.method_23318() + 2,
            mainTarget.method_23321() + CLEAVE_RADIUS
        );
        
        // The box spans 4 blocks each way horizontally but only 1 below to 2 above the target's y,
        // so entities outside that band are never considered. The filter also drops the attacker,
        // the main target, and anything for which method_29504 is true.
        List<class_1297> entities = world.method_8333(mainTarget, area, 
            entity -> entity instanceof class_1309 
                && entity != attacker 
                && entity != mainTarget
                && !((class_1309) entity).method_29504());
        
        // Базовый урон оружия + 3
        float sweepDamage = this.method_26366() + 3.0f;
        
        // Проверяем эффект Strength и добавляем его
        if (attacker.method_6059(class_1294.field_5910)) {
            int strengthLevel = attacker.method_6112(class_1294.field_5910).method_5578() + 1;
            sweepDamage += 3.0f * strengthLevel; // +3 урона за уровень
        }
        // Suppose method_26366 gives 7: the sweep is 10. If method_5578 reads 1, that counts as
        // level 2 and adds 6, giving 16. The cleave is then 16 × 0.8 = 12.8.
        float cleaveDamage = sweepDamage * CLEAVE_DAMAGE_PERCENT; // 80% от урона взмаха
        
        // Set only when at least one extra entity is damaged; it gates both the sound and the
        // packet.
        boolean hasHit = false;
        for (class_1297 entity : entities) {
            if (entity instanceof class_1309) {
                class_1309 livingEntity = (class_1309) entity;
                // Measured from the main target, not the attacker, so the swing is centred on the
                // struck entity.
                double distance = entity.method_5739(mainTarget);
                
                // Всегда попадает в радиусе ALWAYS_HIT_RADIUS (1 блок)
                if (distance <= ALWAYS_HIT_RADIUS) {
                    livingEntity.method_5643(attacker.method_48923().method_48812(attacker), cleaveDamage);
                    hasHit = true;
                    // continue keeps the cone check below from damaging the same entity a second
                    // time.
                    continue;
                }
                
                // Проверяем, находится ли существо в зоне взмаха (плюс минус 60 градусов)
                if (distance <= CLEAVE_RADIUS && isInCone(mainTarget, attacker, entity, attackDirection)) {
                    // Reached only when the method_5739 distance, isInCone's own distance between
                    // method_19538 positions and the angle test all pass.
                    livingEntity.method_5643(attacker.method_48923().method_48812(attacker), cleaveDamage);
                    hasHit = true;
                }
            }
        }
        
        // Спавним звуковую волну и воспроизводим звук удара
        if (hasHit) {
            // Воспроизводим звук удара у основной цели
            world.method_43128(null, mainTarget.method_23317(), mainTarget.method_23318(), mainTarget.method_23321(), 
                CLEAVE_SOUND, class_3419.field_15248, 1.0f, 1.0f);
            
            // The packet needs the class_3218 player list; in other world types only the sound
            // plays.
            if (world instanceof class_3218) {
                class_243 wavePos = mainTarget.method_19538();
                // The write order must match the read order in VeldaTixClient.
                class_2540 buf = new class_2540(Unpooled.buffer());
                buf.writeDouble(wavePos.field_1352);
                buf.writeDouble(wavePos.field_1351);
                buf.writeDouble(wavePos.field_1350);
                buf.writeDouble(attackDirection.field_1352);
                buf.writeDouble(attackDirection.field_1351);
                buf.writeDouble(attackDirection.field_1350);
                
                // The id rebuilt here must stay equal to VeldaTixClient.WAVE_PACKET_ID. Every
                // player in this world receives the packet, however far away.
                for (class_3222 player : ((class_3218) world).method_18456()) {
                    player.field_13987.method_14364(new class_2658(
                        new class_2960(VeldaTixMod.MOD_ID, "wave"), buf));
                }
            }
        }
    }
    
    private boolean isInCone(class_1309 center, class_1309 attacker, class_1297 target, class_243 direction) {
        class_243 coneOrigin = center.method_19538();
        class_243 targetPos = target.method_19538();
        // The apex is the main target, and the vector keeps its vertical part while the axis is
        // flat.
        class_243 toTarget = targetPos.method_1020(coneOrigin);
        
        double distance = toTarget.method_1033();
        if (distance > CLEAVE_RADIUS) {
            return false;
        }
        
        // Вычисляем угол между направлением атаки и направлением к цели
        double coneAngle = Math.PI / 3.0; // 60 градусов в каждую сторону, 120 градусов всего
        // The dot product is clamped to [-1, 1] because rounding can push it outside, where
        // Math.acos returns NaN. Height lowers the dot: a target 1 up and 1 ahead gives about
        // 0.707, or 45°, which is inside. A target 1 ahead and 2 to the side is about 63°, which
        // is outside.
        double angle = Math.acos(Math.min(1.0, Math.max(-1.0, direction.method_1026(toTarget.method_1029()))));
        
        return angle <= coneAngle;
    }
    
}
