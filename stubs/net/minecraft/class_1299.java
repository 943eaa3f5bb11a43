// Stand-in for the game's entity type: a hitbox.
package net.minecraft;

public class class_1299<T> {
    public float width, height;

    public interface Factory<T> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T> {
        private final class_1299<T> type = new class_1299<>();

        /**
         * Drops factory and group; the game's builder keeps both.
         */
        public static <T> class_1300<T> method_5903(Factory<T> factory, class_1311 group) { return new class_1300<>(); }

        public class_1300<T> method_17687(float width, float height) {
            type.width = width;
            type.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return type; }
    }
}
