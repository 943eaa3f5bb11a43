/*
 * Registers the mod's one custom entity type and starts its server-side behaviour. WATCHER_KEY
 * names the type heres:watcher, and WATCHER is registered under that key when the class loads,
 * with a 0.6 by 1.95 size and class_1311.field_6302, so it already exists when onInitialize runs.
 * onInitialize gives WATCHER its default attributes from WatcherEntity, then adds the spawner and
 * sign tick listeners.
 */
package org.jalmerix.heres;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jalmerix.heres.entity.WatcherEntity;
import org.jalmerix.heres.logic.SignLogic;
import org.jalmerix.heres.logic.WatcherSpawner;

public class Heres implements ModInitializer {
    public static final String MOD_ID = "heres";
    
    public static final class_5321<class_1299<?>> WATCHER_KEY = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, "watcher"));

    public static final class_1299<WatcherEntity> WATCHER = class_2378.method_39197(class_7923.field_41177, WATCHER_KEY, class_1299.class_1300.method_5903(WatcherEntity::new, class_1311.field_6302)
        .method_17687(0.6f, 1.95f).method_5905(WATCHER_KEY));

    @Override
    public void onInitialize() {
        FabricDefaultAttributeRegistry.register(WATCHER, WatcherEntity.createAttributes());

        WatcherSpawner.register();
        SignLogic.register();
    }
}
