// Stand-in for Fabric API's default attribute registry.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_5132;

public class FabricDefaultAttributeRegistry {
    public static final Map<class_1299<?>, class_5132.class_5133> builders = new HashMap<>();

    /**
     * Stored unbuilt here; Fabric API builds it.
     */
    public static void register(class_1299<?> type, class_5132.class_5133 builder) { builders.put(type, builder); }
}
