// Stand-in for the game's look-at goal; the game's AI is not rebuilt.
package net.minecraft;

public class class_1361 {
    public class_1361(class_1588 mob, Class<? extends class_1297> target, float range) {}
}
