// Stand-in for the game's entity renderer factory and its context.
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_909<T, ?, ?> create(class_5618 context);

    class class_5618 {
        public class_572.Part method_32167(class_5602 layer) { return new class_572.Part(layer); }
    }
}
