// Stand-in for the game's world.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    public static final class_2680 AIR = new class_2248(false).method_9564();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final Map<class_2338, Object> blockEntities = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public long time;

    public record Sound(double x, double y, double z, class_3414 event, class_3419 category, float volume, float pitch) {}

    public boolean method_8608() { return false; }

    public long method_8532() { return time; }

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, AIR); }

    public boolean method_22347(class_2338 pos) { return method_8320(pos) == AIR; }

    public void method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos.method_10062(), state);
        if (state.method_26204() == class_2246.field_10121)
            blockEntities.put(pos.method_10062(), new class_2625());
    }

    public Object method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * Empty here; the game sends block updates to clients.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    @SuppressWarnings("unchecked")
    public <T> List<T> method_18198(class_1299<T> type, Predicate<? super T> predicate) {
        return entities.stream().filter(e -> e.type == type && predicate.test((T) e)).map(e -> (T) e).toList();
    }

    /**
     * A negative maxDistance finds nobody here; in the game it means no limit.
     */
    public class_1657 method_18460(class_1297 from, double maxDistance) {
        return entities.stream().filter(e -> e instanceof class_1657 && e.method_5805() && e.method_5739(from) <= maxDistance)
                .min(Comparator.comparingDouble(e -> e.method_5739(from))).map(e -> (class_1657) e).orElse(null);
    }

    /**
     * Records all sounds, ignoring except; the game skips that player.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 event, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(x, y, z, event, category, volume, pitch));
    }
}
