/*
 * Supplies constant stat values through one shared INSTANCE, which ModItems passes to the Battle
 * Fury constructor. Each method returns a literal, so changing a stat means editing only that
 * return.
 */
package com.veldatix.items;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;

public class VeldaTixToolMaterial implements class_1832 {
    public static final VeldaTixToolMaterial INSTANCE = new VeldaTixToolMaterial();
    
    @Override
    public int method_8025() { return 400; } // 400 прочность
    
    @Override
    public float method_8027() { return 6.0f; } // 6 эффективности
    
    @Override
    public float method_8028() { return 4.0f; } // 4 урона
    
    @Override
    public int method_8024() { return 2; } // 2 уровень добычи
    
    @Override
    public int method_8026() { return 14; } // 14 зачарования
    
    @Override
    public class_1856 method_8023() { 
        // The repair ingredient is built from a single item constant.
        return class_1856.method_8091(class_1802.field_8620);
    }
}
