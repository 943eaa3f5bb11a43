/*
 * Drives the mod through stub game classes: the static block starts it once, and each test builds
 * a small world with players, watchers and blocks, ticks the server, and checks the entities,
 * signs and sounds the mod's hooks leave. Players go on the server's list because the stub server
 * ticks only worlds that hold a player. Watchers stand in the player's column, so positive z lies
 * ahead of a player at yaw 0 and behind one at yaw 180.
 */
package org.jalmerix.heres;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import example.HostExample;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;
import org.jalmerix.heres.entity.WatcherEntity;
import org.junit.jupiter.api.Test;

class HeresTest {
    static {
        // The mod registers into global state: start it once per test run, as the loader does.
        try {
            // A static initializer cannot throw checked exceptions, so a failed load is rethrown
            // unchecked; whatever the mod registers stays in place for every test in the run.
            HostExample.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // Unseeded rolls a working job misses less than once in a billion runs: 128 spawn rounds
    // of 15%; 30 sounds, each after at most 2399 ticks of cooldown, then 0.3% a tick.
    static final int SPAWN_TICKS = 26000, SOUND_TICKS = 120000;

    /**
     * JUnit creates a new instance for each test, so every test starts with its own empty world
     * and server.
     */
    final class_3218 world = new class_3218();
    final Server server = new Server();
    final class_2248 stone = new class_2248(true);

    /**
     * Stands the player at the centre of block (0, y, 0); by the stub's rotation vector, yaw 0
     * faces +z and yaw 90 faces -x.
     */
    class_3222 player(double y, float yaw) {
        class_3222 player = new class_3222(world);
        player.method_5808(0.5, y, 0.5, yaw, 0);
        world.method_8649(player);
        server.players.add(player);
        return player;
    }

    WatcherEntity watcher(double z) {
        WatcherEntity watcher = new WatcherEntity(Heres.WATCHER, world);
        watcher.method_5808(0.5, 64, z, 0, 0);
        world.method_8649(watcher);
        return watcher;
    }

    /**
     * Lays a square of blocks at height y centred on the origin, 2r+1 wide; radius 80 gives 161 by
     * 161.
     */
    void fill(int y, int radius, class_2248 block) {
        for (int x = -radius; x <= radius; x++)
            for (int z = -radius; z <= radius; z++)
                world.method_8501(new class_2338(x, y, z), block.method_9564());
    }

    List<WatcherEntity> watchers() {
        return world.method_18198(Heres.WATCHER, e -> true);
    }

    /** Ticks until done, at most limit times; the hooks see the given time of day. */
    boolean tickUntil(long time, int limit, BooleanSupplier done) {
        for (int i = 0; i < limit; i++) {
            // Set one short, because the world's tick adds one to time before the end-of-tick
            // hooks run.
            world.time = time - 1;
            server.tick();
            if (done.getAsBoolean())
                return true;
        }
        return false;
    }

    /** Starts 24 days of 60%; another test may have rolled the first. */
    void startDays() {
        // Stops at the first sign; if every day rolls 60%, missing all 24 has a chance of 0.4^24,
        // about 2.8 in ten billion.
        for (int day = 0; day < 24 && world.blockEntities.isEmpty(); day++) {
            tickUntil(0, 1, () -> false);
            tickUntil(1000, 1, () -> false);
        }
    }

    /** Signs, each min to max blocks away (give or take half a block's diagonal) with a red glowing message. */
    void assertSigns(double min, double max) {
        assertFalse(world.blockEntities.isEmpty());
        world.blockEntities.forEach((pos, sign) -> {
            // Distance runs from the sign's block corner to the origin, while the player stands
            // half a block off at (0.5, 0.5); assertSigns(3, 5) thus accepts 2.29 to 5.71.
            assertEquals((min + max) / 2, Math.hypot(pos.method_10263(), pos.method_10260()), (max - min) / 2 + 0.71);
            // Reads the front text; the message is expected on its second line.
            class_8242 text = ((class_2625) sign).method_49843(true);
            assertTrue(List.of("RUN", "I SEE YOU", "BEHIND YOU", "STILL HERE", "HIDE", "WHO AM I?", "WATCHING", "LOVELY VIEW", "NOT ALONE",
                    "LOOK UP", "WAKE UP", "HELP ME", "CLOSER", "DON'T SLEEP", "GET OUT").contains(text.lines().get(1).string()));
            assertEquals(class_1767.field_7964, text.color());
            assertTrue(text.glowing());
        });
    }

    @Test
    void loadsTheMod() {
        assertSame(Heres.WATCHER, class_7923.field_41177.entries.get(class_2960.method_60655("heres", "watcher")));
        assertEquals(List.of(0.6f, 1.95f), List.of(Heres.WATCHER.width, Heres.WATCHER.height));
        assertEquals(Map.of(class_5134.field_23716, 10.0, class_5134.field_23719, 0.0, class_5134.field_23717, 256.0), FabricDefaultAttributeRegistry.builders.get(Heres.WATCHER).values);
        // The listener list prints as [a, b], so this requires exactly two listeners:
        // WatcherSpawner's first and SignLogic's second.
        assertTrue(ServerTickEvents.END_SERVER_TICK.toString().matches("\\[[^,]*WatcherSpawner[^,]*, [^,]*SignLogic[^,]*]"));
    }

    @Test
    void loadsTheClient() {
        class_909 renderer = EntityRendererRegistry.factories.get(Heres.WATCHER).create(new class_5617.class_5618());
        class_2960 texture = renderer.method_3885(renderer.method_55269());
        assertEquals("heres:textures/entity/watcher.png", texture.toString());
        assertNotNull(getClass().getResource("/assets/heres/" + texture.path()));
        class_243 corner = new class_243(10, 10, 10);
        // The frustum box spans -10 to 10 on each axis, yet a watcher 500 blocks out must still
        // count as renderable.
        assertTrue(renderer.method_3933(watcher(500), new class_4604(corner.method_1021(-1), corner), 0, 0, 0));
    }

    @Test
    void spawnsAWatcherFarBehindAtNight() {
        fill(63, 80, stone);
        // The player faces -x at yaw 90, so this raised block is 70 blocks behind them; the
        // watcher is expected at the centre of its top, (70.5, 67, 0.5).
        world.method_8501(new class_2338(70, 66, 0), stone.method_9564());
        player(64, 90);
        assertTrue(tickUntil(18000, SPAWN_TICKS, () -> !watchers().isEmpty()));
        WatcherEntity watcher = watchers().get(0);
        assertEquals(List.of(70.5, 67.0, 0.5), List.of(watcher.x, watcher.y, watcher.z));
    }

    @Test
    void spawnsOnlyByNightOrUnderGroundOverASolidBlockWithoutAnotherWatcher() {
        fill(63, 80, stone);
        class_3222 player = player(64, 0);
        // At time 13000, standing on the floor, no watcher may appear.
        assertFalse(tickUntil(13000, SPAWN_TICKS, () -> !watchers().isEmpty()));
        // At time 18000, but 40 blocks above the floor, there is still none.
        player.y = 104;
        assertFalse(tickUntil(18000, SPAWN_TICKS, () -> !watchers().isEmpty()));
        // At y 30, with a floor at 29 and layers at 35 and 36 overhead, a watcher must come even
        // at time 6000.
        player.y = 30;
        fill(29, 80, stone);
        fill(35, 80, stone);
        fill(36, 80, stone);
        assertTrue(tickUntil(6000, SPAWN_TICKS, () -> !watchers().isEmpty()));
        List<WatcherEntity> first = watchers();
        assertEquals(30.0, first.get(0).y);
        // While that watcher is alive, a long run at 18000 must add none and must keep it.
        tickUntil(18000, SPAWN_TICKS, () -> false);
        assertEquals(first, watchers());
    }

    @Test
    void placesARedSignNearThePlayerWhenADayStarts() {
        fill(63, 6, stone);
        player(64, 0);
        startDays();
        assertSigns(3, 5);
    }

    @Test
    void placesFarSignsEvery1200TicksAndOnlyOnAir() {
        fill(63, 51, stone);
        player(64, 0);
        // 20 signs from 400 rounds of 15%
        assertTrue(tickUntil(6000, 400 * 1200, () -> world.blockEntities.size() == 20));
        assertSigns(20, 50);
        world.blockEntities.clear();
        // Doors are neither solid nor air, so no air is left at y 64 within 6 blocks, which covers
        // the 3 to 5 block ring of day-start signs; startDays must then place none.
        fill(64, 6, new class_2323());
        startDays();
        assertTrue(world.blockEntities.isEmpty());
    }

    @Test
    void keepsOneWatcherPerWorld() {
        watcher(100);
        watcher(-100);
        // No player is on the server's list, so the world is ticked directly.
        world.tick();
        assertEquals(1, watchers().size());
    }

    @Test
    void vanishesTenTicksAfterBeingSeen() {
        watcher(100);
        player(64, 0);
        // The watcher stands 99.5 blocks ahead of a player facing +z with nothing between them, so
        // it must last through ten ticks and be gone after the eleventh.
        tickUntil(6000, 10, () -> false);
        assertEquals(1, watchers().size());
        tickUntil(6000, 1, () -> false);
        assertTrue(watchers().isEmpty());
    }

    @Test
    void stalksUnseenPlayersInRange() {
        WatcherEntity watcher = watcher(100);
        class_3222 player = player(64, 0);
        // This column at z 50 crosses the sight line, which runs from the player's eye at 65.62 to
        // the watcher's at 64 + 0.85 × 1.95 ≈ 65.66.
        for (int y = 60; y < 70; y++)
            world.method_8501(new class_2338(0, y, 50), stone.method_9564());
        assertFalse(tickUntil(6000, 20, () -> !watcher.method_5805()));
        class_1588.LookControl look = watcher.method_5988();
        // The watcher looks at the player's eye: 64 + 1.62 = 65.62.
        assertEquals(List.of(0.5, 65.62, 0.5), List.of(look.x, look.y, look.z));
        // Clearing every block removes the column; with the player now 300 blocks away, the
        // watcher must still last 20 ticks.
        world.blocks.clear();
        player.z = -200;
        assertFalse(tickUntil(6000, 20, () -> !watcher.method_5805()));
    }

    @Test
    void vanishesSilentlyWhenApproached() {
        // At yaw 180 the player faces -z, so each new watcher is 19.5 blocks behind; the 2000
        // rounds of 11 ticks come to about 22000 ticks, which at 0.3% a tick would give roughly 66
        // sounds.
        player(64, 180);
        // 2000 countdowns of 10 ticks would not all stay silent at 0.3% a tick.
        for (int i = 0; i < 2000; i++) {
            watcher(20);
            tickUntil(6000, 11, () -> false);
        }
        assertTrue(watchers().isEmpty());
        assertTrue(world.sounds.isEmpty());
    }

    @Test
    void playsContextSoundsAtThePlayer() {
        fill(63, 10, stone);
        world.method_8501(new class_2338(3, 64, 2), new class_2323().method_9564());
        player(64, 0);
        watcher(-100);
        List<Integer> ticks = new ArrayList<>();
        // Done once at least two sounds are recorded and one of them is field_14664.
        BooleanSupplier heard = () -> ticks.size() > 1 && world.sounds.stream().anyMatch(s -> s.event() == class_3417.field_14664);
        // Ticks one at a time and keeps the loop index whenever that tick added a sound.
        for (int tick = 0; tick < SOUND_TICKS && !heard.getAsBoolean(); tick++)
            if (tickUntil(6000, 1, () -> world.sounds.size() > ticks.size()))
                ticks.add(tick);
        assertTrue(heard.getAsBoolean());
        for (int i = 0; i < ticks.size(); i++) {
            class_1937.Sound sound = world.sounds.get(i);
            assertEquals(List.of(0.5, 64.0, 0.5), List.of(sound.x(), sound.y(), sound.z()));
            // Volume is 1.0 for field_14564's event and 0.8 for all others; pitch lies in [0.5,
            // 0.9).
            assertEquals(sound.event() == class_3417.field_14564.comp_349() ? 1.0f : 0.8f, sound.volume());
            assertTrue(sound.pitch() >= 0.5f && sound.pitch() < 0.9f);
            // Consecutive sounds must be more than 1200 ticks apart.
            assertTrue(i == 0 || ticks.get(i) - ticks.get(i - 1) > 1200);
        }
    }

    @Test
    void stepsMatchTheFloor() {
        fill(63, 10, stone);
        player(64, 0);
        watcher(-100);
        List<Set<class_2248>> tags = List.of(class_3481.field_29822, class_3481.field_25806, class_3481.field_15471, new HashSet<>());
        List<class_3414> steps = List.of(class_3417.field_14573, class_3417.field_14921, class_3417.field_15053, class_3417.field_14778);
        for (int i = 0; i < tags.size(); i++) {
            // The floor is stone, so adding stone to one tag at a time selects the step sound; the
            // empty set leaves stone untagged and expects the fallback, field_14778.
            tags.get(i).add(stone);
            world.sounds.clear();
            assertTrue(tickUntil(6000, SOUND_TICKS, () -> world.sounds.stream().anyMatch(s -> s.event() != class_3417.field_14564.comp_349())));
            assertEquals(steps.get(i), world.sounds.get(world.sounds.size() - 1).event());
            // These tag sets are static and shared, so stone must leave each one before the next
            // round or test.
            tags.get(i).remove(stone);
        }
    }
}
