// Stand-in for the game's mob renderer; nothing is drawn.
package net.minecraft;

public abstract class class_909<T extends class_1297, S extends class_10034, M> {
    public class_909(class_5617.class_5618 context, M model, float shadowRadius) {}

    public abstract S method_55269();

    public abstract class_2960 method_3885(S state);

    /**
     * Copies only the entity's position into the state, whereas the game's renderer also copies
     * other values.
     */
    public void method_62366(T entity, S state, float tickProgress) {
        state.x = entity.x;
        state.y = entity.y;
        state.z = entity.z;
    }

    public boolean method_3933(T entity, class_4604 frustum, double x, double y, double z) {
        class_243 min = frustum.min(), max = frustum.max();
        return entity.x >= min.field_1352 && entity.x <= max.field_1352 && entity.y >= min.y && entity.y <= max.y
                && entity.z >= min.field_1350 && entity.z <= max.field_1350;
    }
}
