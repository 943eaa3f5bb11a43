// Stand-in for the game's entity.
package net.minecraft;

public class class_1297 {
    public final class_1299<?> type;
    public final class_1937 world;
    public double x, y, z;
    public float yaw, pitch;
    public boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> method_5864() { return type; }

    public class_1937 method_73183() { return world; }

    public boolean method_5805() { return !removed; }

    public void method_31472() { removed = true; }

    public double method_23317() { return x; }

    public double method_23318() { return y; }

    public double method_23321() { return z; }

    public double method_23320() { return y + (this instanceof class_1657 ? 1.62 : 0.85 * type.height); }

    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double method_5739(class_1297 other) {
        return Math.sqrt((x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z));
    }

    /**
     * Ignores tickDelta; the game blends the previous and current rotation by it.
     */
    public class_243 method_5828(float tickDelta) {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    /**
     * Empty here; the game's entity tick updates fire and water state.
     */
    public void method_5773() {}
}
