// Stand-in for the Fabric loader and the game: starts the mod and prints what it does in a small world.
package example;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

import org.jalmerix.heres.Heres;

public class HostExample {
    /** Creates the classes that fabric.mod.json names as entrypoints and calls them, main first. */
    public static void load() throws Exception {
        String json = new String(HostExample.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
        // Runs the client entrypoint every time, unlike the Fabric loader, which skips client
        // entrypoints on a dedicated server.
        for (String side : new String[] {"main", "client"}) {
            // Takes only the first plain-string entry for each side; the Fabric loader runs every
            // listed entry and also accepts object entries that name an adapter.
            Matcher entry = Pattern.compile("\"" + side + "\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
            entry.find();
            Object entrypoint = Class.forName(entry.group(1)).getConstructor().newInstance();
            if (entrypoint instanceof ModInitializer mod)
                mod.onInitialize();
            else
                ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    public static void main(String[] args) throws Exception {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 30000;
        load();
        System.out.println("registered entity types: " + class_7923.field_41177.entries.keySet());
        class_909 renderer = EntityRendererRegistry.factories.get(Heres.WATCHER).create(new class_5617.class_5618());
        System.out.println("watcher texture: " + renderer.method_3885(renderer.method_55269()));

        // A stone floor 80 blocks around the player, a door beside them, and the evening.
        class_3218 world = new class_3218();
        class_2248 stone = new class_2248(true);
        for (int x = -80; x <= 80; x++)
            for (int z = -80; z <= 80; z++)
                world.method_8501(new class_2338(x, 63, z), stone.method_9564());
        world.method_8501(new class_2338(3, 64, 2), new class_2323().method_9564());
        world.time = 12000;
        Server server = new Server();
        class_3222 player = new class_3222(world);
        player.method_5808(0.5, 64, 0.5, 0, 0);
        world.method_8649(player);
        server.players.add(player);

        class_1297 watcher = null;
        int sounds = 0;
        for (int tick = 1; tick <= ticks; tick++) {
            // In the last third the player looks around.
            if (tick > ticks * 2 / 3)
                player.yaw += 0.5f;
            server.tick();
            if (watcher != null && !watcher.method_5805()) {
                watcher = null;
                System.out.printf("tick %d: watcher removed%n", tick);
            }
            for (class_1297 entity : world.entities)
                if (entity.method_5864() == Heres.WATCHER && entity != watcher) {
                    watcher = entity;
                    System.out.printf("tick %d: watcher spawned at (%.1f, %.1f, %.1f)%n", tick, entity.x, entity.y, entity.z);
                }
            for (var entry : world.blockEntities.entrySet())
                if (entry.getValue() instanceof class_2625 sign && sign.changed) {
                    sign.changed = false;
                    var text = sign.method_49843(true);
                    System.out.printf("tick %d: sign at %s: \"%s\", %s, glowing %s%n", tick, entry.getKey(), text.lines().get(1).string(), text.color(), text.glowing());
                }
            for (; sounds < world.sounds.size(); sounds++) {
                var sound = world.sounds.get(sounds);
                System.out.printf("tick %d: sound %s, volume %.1f, pitch %.2f%n", tick, sound.event().name(), sound.volume(), sound.pitch());
            }
        }
    }
}
