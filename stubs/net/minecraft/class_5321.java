// Stand-in for the game's registry key: an entry's id.
package net.minecraft;

public record class_5321<T>(class_2960 id) {
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_5321<>(id);
    }
}
