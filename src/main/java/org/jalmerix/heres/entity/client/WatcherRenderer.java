/*
 * Client-side renderer that draws each watcher with a class_572 model baked from layer field_27577
 * and the texture heres:textures/entity/watcher.png, using a fresh class_10034 as its state. Since
 * method_3933 returns true for any entity and position, the watcher is never skipped by that
 * check.
 */
package org.jalmerix.heres.entity.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_2960;
import net.minecraft.class_4604;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

import org.jalmerix.heres.Heres;
import org.jalmerix.heres.entity.WatcherEntity;

@Environment(EnvType.CLIENT)
public class WatcherRenderer extends class_909<WatcherEntity, class_10034, class_572<class_10034>> {

    public WatcherRenderer(class_5617.class_5618 context) {
        super(context, new class_572<>(context.method_32167(class_5602.field_27577)), 0.5f);
    }

    @Override
    public class_10034 method_55269() {
        return new class_10034();
    }

    /**
     * Only delegates to super. No WatcherEntity fields reach the state, so method_3885 returns the
     * same texture for every watcher.
     */
    @Override
    public void method_62366(WatcherEntity entity, class_10034 state, float tickProgress) {
        super.method_62366(entity, state, tickProgress);
    }

    @Override
    public class_2960 method_3885(class_10034 state) {
        return class_2960.method_60655(Heres.MOD_ID, "textures/entity/watcher.png");
    }

    // Always rendered, even outside the view frustum
    @Override
    public boolean method_3933(WatcherEntity entity, class_4604 frustum, double x, double y, double z) {
        return true;
    }
}
