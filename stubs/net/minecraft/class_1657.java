// Stand-in for the game's player.
package net.minecraft;

public class class_1657 extends class_1297 {
    public class_1657(class_1937 world) { super(null, world); }

    /**
     * Unlike the game, no 128-block limit applies here.
     */
    public boolean method_6057(class_1297 other) {
        double eye = method_23320(), dx = other.x - x, dy = other.method_23320() - eye, dz = other.z - z;
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 10);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            if (world.method_8320(class_2338.method_49637(x + dx * t, eye + dy * t, z + dz * t)).method_51367())
                return false;
        }
        return true;
    }
}
