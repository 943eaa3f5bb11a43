// Stand-in for the game's hostile mob; the game's AI is not rebuilt.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_1588 extends class_1297 {
    protected final Goals field_6201 = new Goals();
    private final LookControl lookControl = new LookControl();

    public class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    protected void method_5959() {}

    public LookControl method_5988() { return lookControl; }

    public static class_5132.class_5133 method_26918() { return new class_5132.class_5133(); }

    public static class Goals extends LinkedHashMap<Object, Integer> {
        public void method_6277(int priority, Object goal) { put(goal, priority); }
    }

    public static class LookControl {
        public double x, y, z;

        /**
         * Only stores the target; the game's look control also turns the head each tick.
         */
        public void method_20248(double x, double y, double z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }
    }
}
