// Stand-in for the game's server and its player list.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class Server {
    public final List<class_3222> players = new ArrayList<>();

    public Server method_3760() { return this; }

    public List<class_3222> method_14571() { return players; }

    public void tick() {
        // Unlike the game, worlds without players never tick.
        players.stream().map(class_3222::method_64396).distinct().forEach(class_3218::tick);
        ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.onEndTick(this));
    }
}
