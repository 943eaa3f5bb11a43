/*
 * Behaviour of the watcher mob. Each method_5773 call aims method_5988 at a player found within
 * 256. The watcher vanishes through method_31472 soon after that player looks at it or comes
 * within 30, and otherwise it now and then plays a sound at the player, chosen from the blocks
 * around them. Before that, the call drops this watcher if more than one live watcher is counted.
 * vanishingTicks and soundCooldown both count method_5773 calls, and soundCooldown only moves
 * while no countdown is running.
 */
package org.jalmerix.heres.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1361;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_243;
import net.minecraft.class_2533;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jalmerix.heres.Heres;

public class WatcherEntity extends class_1588 {
    private final Random random = new Random();

    /**
     * Calls still to wait after a sound. At 0, a sound may be rolled on the next eligible call.
     */
    private int soundCooldown = 0;
    // -1 while idle; otherwise counts down until the watcher vanishes
    private int vanishingTicks = -1;

    public WatcherEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1361(this, class_1657.class, 256.0f));
    }

    public boolean method_17326() {
        return true;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (this.method_73183().method_8608())
            return;
        
        // Only a single watcher may exist at a time
        if (this.method_73183() instanceof class_3218 serverWorld) {
            // Counts every WATCHER-typed entity in this world that passes method_5805, this one
            // included. At two or more, this instance calls method_31472 and ends the call.
            int watcherCount = 0;
            for (final class_1297 entity : serverWorld.method_27909()) {
                if (entity.method_5864() == Heres.WATCHER && entity.method_5805()) {
                    watcherCount++;
                }
            }
            if (watcherCount > 1) {
                this.method_31472();
                return;
            }
        }

        // Everything below needs the found player to be a class_3222. Calls without one leave
        // vanishingTicks and soundCooldown unchanged.
        final class_1657 player = this.method_73183().method_18460(this, 256.0d);
        if (player instanceof class_3222 serverPlayer) {
            this.method_5988().method_20248(player.method_23317(), player.method_23320(), player.method_23321());

            // Example: set to 10, the next ten calls take it to 9, 8, … 0, and on the tenth call
            // the watcher vanishes.
            if (vanishingTicks > 0) {
                vanishingTicks--;
                if (vanishingTicks <= 0) {
                    this.method_31472();
                    return;
                }
            } else if (vanishingTicks == -1) {
                final double distance = this.method_5739(serverPlayer);
                // Only an idle watcher starts the countdown. Once it has started, looking away or
                // moving off does not cancel it.
                if (isBeingLookedAt(serverPlayer) || distance < 30.0) {
                    vanishingTicks = 10;
                }
            }

            if (vanishingTicks != -1) {
                return;
            }

            if (soundCooldown > 0) {
                soundCooldown--;
            } else {
                // At 0 cooldown, each call has a 0.3% chance to play. After a sound the wait is
                // 1200 to 2399 calls, because nextInt(1200) yields 0..1199.
                if (random.nextFloat() < 0.003f) {
                    handleContextSound(serverPlayer);
                    soundCooldown = 1200 + random.nextInt(1200);
                }
            }
        }
    }

    private boolean isBeingLookedAt(class_1657 player) {
        final class_243 lookVec = player.method_5828(1.0f);
        // Vector from the player to the watcher, normalized by method_1029 so the 0.7 test depends
        // on direction rather than distance.
        class_243 relVec = new class_243(this.method_23317() - player.method_23317(), this.method_23320() - player.method_23320(), this.method_23321() - player.method_23321());
        relVec = relVec.method_1029();
        final double dotProduct = lookVec.method_1026(relVec);
        return dotProduct > 0.7 && player.method_6057(this);
    }

    private void handleContextSound(class_3222 player) {
        final class_1937 world = this.method_73183();
        final class_2338 playerPos = player.method_24515();
        class_3414 soundToPlay = null;
        final List<class_2338> interactiveBlocks = new ArrayList<>();
        // Scans offsets -8..8, -2..2 and -8..8 around the player's position, 1445 positions in
        // all. It keeps method_10062 of each position holding a class_2323, class_2349 or
        // class_2533 block.
        for (final class_2338 pos : class_2338.method_10097(playerPos.method_10069(-8, -2, -8), playerPos.method_10069(8, 2, 8))) {
            final class_2248 block = world.method_8320(pos).method_26204();
            if (block instanceof class_2323 || block instanceof class_2349 || block instanceof class_2533) {
                interactiveBlocks.add(pos.method_10062());
            }
        }
        // Only whether the list is empty is used. With hits the odds are 50% field_14664, 30%
        // floor sound and 20% field_14564. Without hits they are 60% floor sound and 40%
        // field_14564.
        if (!interactiveBlocks.isEmpty() && random.nextFloat() < 0.5f) {
            soundToPlay = class_3417.field_14664;
        }
        else {
            final float choice = random.nextFloat();
            if (choice < 0.6f) {
                // Footstep sound matching the block under the player
                class_2680 floorState = world.method_8320(playerPos.method_10074());
                // Tags are tested in this order and the first match wins. A floor with none of
                // them falls through to field_14778.
                if (floorState.method_26164(class_3481.field_29822) || floorState.method_26164(class_3481.field_21953)) {
                    soundToPlay = class_3417.field_14573;
                }
                else if (floorState.method_26164(class_3481.field_25806)) {
                    soundToPlay = class_3417.field_14921;
                }
                else if (floorState.method_26164(class_3481.field_15471)) {
                    soundToPlay = class_3417.field_15053;
                }
                else {
                    soundToPlay = class_3417.field_14778;
                }
            }
            else {
                soundToPlay = class_3417.field_14564.comp_349();
            }
        }

        if (soundToPlay != null) {
            // field_14564.comp_349() plays at volume 1.0, every other sound at 0.8. Pitch lies
            // from 0.5 up to below 0.9.
            final float volume = soundToPlay == class_3417.field_14564.comp_349() ? 1.0f : 0.8f;
            final float pitch = 0.5f + random.nextFloat() * 0.4f;
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), soundToPlay, class_3419.field_15256, volume, pitch);
        }
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918()
                .method_26868(class_5134.field_23716, 10.0D)
                .method_26868(class_5134.field_23719, 0D)
                .method_26868(class_5134.field_23717, 256.0D);
    }
}
