/*
 * Places signs with messages near players from a server tick listener. A shared counter allows a
 * far attempt every 1200 ticks, and a shared morning flag allows a near attempt as world time
 * enters 0..199. placeSign picks a point on a ring around the player, walks down to a block that
 * passes method_51367, and writes one random MSG entry onto the sign it places above.
 */
package org.jalmerix.heres.logic;

import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1767;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2625;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8242;

public class SignLogic {
    private static final Random RANDOM = new Random();
    private static int signTimer = 0;
    /**
     * Shared by all players and all worlds, not kept per player.
     */
    private static boolean morningFlag = false;

    private static final String[] MSG = {
        "RUN", "I SEE YOU", "BEHIND YOU", "STILL HERE", 
        "HIDE", "WHO AM I?", "WATCHING", "LOVELY VIEW",
        "NOT ALONE", "LOOK UP", "WAKE UP", "HELP ME", "CLOSER", "DON'T SLEEP", "GET OUT"
    };

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            signTimer++;
            boolean tryFarSign = false;
            
            // A far attempt needs this 1200th tick and then a 15% roll for each player.
            if (signTimer >= 1200) {
                tryFarSign = true;
                signTimer = 0;
            }

            for (class_3222 player : server.method_3760().method_14571()) {
                class_3218 world = player.method_64396().method_9225();
                long time = world.method_8532() % 24000L;

                if (tryFarSign && RANDOM.nextFloat() < 0.15f) {
                    placeSign(player, world, 20, 50);
                }

                // Place a sign close by once at the start of each morning
                if (time >= 0L && time < 200L) {
                    // Example: the first player in the 0..199 window gets the 60% roll and sets
                    // the flag, so later players in that window get none. A player outside the
                    // window clears it, which lets the next in-window player roll again.
                    if (!morningFlag && RANDOM.nextFloat() < 0.6f) {
                        placeSign(player, world, 3, 5);
                    }
                    morningFlag = true;
                } else {
                    morningFlag = false;
                }
            }
        });
    }

    private static void placeSign(class_3222 player, class_3218 world, int min, int max) {
        double angle = RANDOM.nextDouble() * 2 * Math.PI;
        // Whole-number distance from min to max inclusive. For (20, 50) that is 20 + nextInt(31),
        // giving 20..50.
        double distance = min + RANDOM.nextInt(max - min + 1);
        
        class_2338.class_2339 pos = new class_2338.class_2339(
            player.method_23317() + Math.cos(angle) * distance,
            player.method_23318() + 5,
            player.method_23321() + Math.sin(angle) * distance
        );

        // Starts 5 above the player and checks at most 15 levels, down to 9 below. The first block
        // passing method_51367 ends the search even when the block above fails method_22347, and
        // then no sign is placed.
        for (int i = 0; i < 15; i++) {
            if (!world.method_8320(pos).method_51367()) {
                pos.method_10100(0, -1, 0);
                continue;
            }

            class_2338 signPos = pos.method_10084();
            if (world.method_22347(signPos)) {
                world.method_8501(signPos, class_2246.field_10121.method_9564());
                if (world.method_8321(signPos) instanceof class_2625 sign) {
                    // The chosen message goes at line index 1 and is styled with field_7964 and
                    // method_49867(true), then stored back through method_49840.
                    class_8242 signText = sign.method_49843(true)
                            .method_49857(1, class_2561.method_43470(MSG[RANDOM.nextInt(MSG.length)]))
                            .method_49862(class_1767.field_7964)
                            .method_49867(true);
                    
                    sign.method_49840(signText, true);
                    sign.method_5431();
                    world.method_8413(signPos, world.method_8320(signPos), world.method_8320(signPos), 3);
                }
            }
            break;
        }
    }
}
