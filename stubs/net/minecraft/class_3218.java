// Stand-in for the game's server world.
package net.minecraft;

import java.util.List;

/**
 * Ticking here only runs living entities, drops dead ones and advances time, unlike the game's
 * world tick.
 */
public class class_3218 extends class_1937 {
    public Iterable<class_1297> method_27909() { return entities; }

    public class_3218 method_9225() { return this; }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities))
            if (entity.method_5805())
                entity.method_5773();
        entities.removeIf(entity -> !entity.method_5805());
        time++;
    }
}
