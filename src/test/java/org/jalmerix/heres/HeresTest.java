package org.jalmerix.heres;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import example.HostExample;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.*;
import org.jalmerix.heres.entity.WatcherEntity;
import org.junit.jupiter.api.Test;

class HeresTest {
    static {
        // The mod registers into global state, so it is started once per test run, as the loader does.
        try {
            HostExample.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    void loadsTheMod() {
        assertSame(Heres.WATCHER, class_7923.field_41177.entries.get(class_2960.method_60655("heres", "watcher")));
        assertEquals(Heres.WATCHER_KEY, Heres.WATCHER.key);
        assertEquals(0.6f, Heres.WATCHER.width);
        assertEquals(1.95f, Heres.WATCHER.height);
        assertEquals(Map.of(class_5134.field_23716, 10.0, class_5134.field_23719, 0.0, class_5134.field_23717, 256.0), FabricDefaultAttributeRegistry.builders.get(Heres.WATCHER).values);
        var listeners = ServerTickEvents.END_SERVER_TICK.listeners;
        assertEquals(2, listeners.size());
        assertTrue(listeners.get(0).getClass().getName().contains("WatcherSpawner"));
        assertTrue(listeners.get(1).getClass().getName().contains("SignLogic"));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void loadsTheClient() {
        class_909 renderer = EntityRendererRegistry.factories.get(Heres.WATCHER).create(new class_5617.class_5618());
        class_2960 texture = renderer.method_3885(renderer.method_55269());
        assertEquals("heres:textures/entity/watcher.png", texture.toString());
        assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
        WatcherEntity watcher = new WatcherEntity(Heres.WATCHER, new class_3218());
        watcher.method_5808(500, 64, 500, 0, 0);
        assertTrue(renderer.method_3933(watcher, new class_4604(new class_243(-10, 0, -10), new class_243(10, 100, 10)), 0, 0, 0));
    }
}
