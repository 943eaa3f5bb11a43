/*
 * Client-only initializer that links the WATCHER type from Heres to WatcherRenderer, so watchers
 * spawned by the server have a renderer on the client.
 */
package org.jalmerix.heres;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

import org.jalmerix.heres.entity.client.WatcherRenderer;

@Environment(EnvType.CLIENT)
public class HeresClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(Heres.WATCHER, WatcherRenderer::new);
    }
}
