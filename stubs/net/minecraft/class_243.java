// Stand-in for the game's three-component vector.
package net.minecraft;

public class class_243 {
    public final double field_1352, y, field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.y = y;
        this.field_1350 = z;
    }

    public class_243 method_1021(double factor) { return new class_243(field_1352 * factor, y * factor, field_1350 * factor); }

    public double method_1026(class_243 other) { return field_1352 * other.field_1352 + y * other.y + field_1350 * other.field_1350; }

    /**
     * Zero length gives NaN here; the game returns zero.
     */
    public class_243 method_1029() { return method_1021(1 / Math.sqrt(method_1026(this))); }
}
