/*
 * Spawns a watcher behind players from a server tick listener. Every 200 ticks it visits each
 * player, skips any whose world already has a live watcher, applies the time and height gate, and
 * then rolls 15%. spawnFarBehind projects a point 70 blocks opposite the look direction and
 * searches down from there for a place to stand.
 */
package org.jalmerix.heres.logic;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.jalmerix.heres.Heres;
import org.jalmerix.heres.entity.WatcherEntity;

public class WatcherSpawner {
    private static final Random RANDOM = new Random();
    private static int timer = 0;

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Pre-increment makes this pass every 200th call. Calls 1..199 return early, and the
            // 200th resets the timer and runs.
            if (++timer < 200) return;
            timer = 0;

            for (class_3222 player : server.method_3760().method_14571()) {
                class_3218 world = player.method_64396().method_9225();
                
                // One live watcher in a world blocks spawning for every player in that world.
                if (world.method_18198(Heres.WATCHER, e -> e.method_5805()).size() > 0) continue;

                // Spawn only at night or when the player is below y 40
                long time = world.method_8532() % 24000L;
                if (time <= 13000L && !(player.method_23318() < 40.0)) continue;

                if (RANDOM.nextFloat() < 0.15f) {
                    spawnFarBehind(player, world);
                }
            }
        });
    }

    private static void spawnFarBehind(class_3222 player, class_3218 world) {
        // Only the x and z parts of backVec are used. A look vector of (1, 0, 0) gives a start 70
        // toward -x and 5 above the player, and a look straight up or down puts the start near the
        // player's own column.
        class_243 backVec = player.method_5828(1.0f).method_1021(-1.0);
        double dist = 70.0;
        class_2338 spawnPos = class_2338.method_49637(player.method_23317() + (backVec.field_1352 * dist), player.method_23318() + 5, player.method_23321() + (backVec.field_1350 * dist));
        class_2338.class_2339 mutable = spawnPos.method_25503();
        
        // Steps down at most 25 blocks and spawns on top of the first block passing method_51367
        // under one that fails it, centered at +0.5. With none found, there is no spawn this round.
        for (int i = 0; i < 25; i++) {
            if (world.method_8320(mutable).method_51367() && !world.method_8320(mutable.method_10084()).method_51367()) {
				WatcherEntity watcher = new WatcherEntity(Heres.WATCHER, world);
				watcher.method_5808(mutable.method_10263() + 0.5, mutable.method_10264() + 1, mutable.method_10260() + 0.5, 0, 0);
				world.method_8649(watcher);
				break;
            }
            mutable.method_10100(0, -1, 0);
        }
    }
}
