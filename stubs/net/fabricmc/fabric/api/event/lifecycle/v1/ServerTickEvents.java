// Stand-in for Fabric API's server tick events.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;

import net.minecraft.Server;

public class ServerTickEvents {
    public static final Event END_SERVER_TICK = new Event();

    public interface EndTick {
        void onEndTick(Server server);
    }

    /**
     * Unlike Fabric's Event, no invoker() exists here.
     */
    public static class Event extends ArrayList<EndTick> {
        public void register(EndTick listener) { add(listener); }
    }
}
