/*
 * Creates the one custom item at class load and exposes register(), which stores BATTLE_FURY under
 * the id veldatix:battle_fury via class_2378.method_10230 and then hooks a Fabric entries event so
 * the item is listed in the class_7706.field_41060 group.
 */
package com.veldatix;

import com.veldatix.items.VeldaTixItem;
import com.veldatix.items.VeldaTixToolMaterial;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * The shared material plus the 3.0 and -3.0 values go straight to the sword-type constructor,
     * so the item's stats come from both this call and VeldaTixToolMaterial.
     */
    public static final class_1792 BATTLE_FURY = new VeldaTixItem(
            VeldaTixToolMaterial.INSTANCE,
            3.0f, // attackDamage
            -3.0f, // attackSpeed
            new FabricItemSettings()
    );

    public static void register() {
        class_2378.method_10230(class_7923.field_41178, 
            new class_2960(VeldaTixMod.MOD_ID, "battle_fury"), 
            BATTLE_FURY);
        
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
            .register(entries -> entries.method_45421(BATTLE_FURY));
        
        VeldaTixMod.LOGGER.info("Battle Fury item registered!");
    }
}
