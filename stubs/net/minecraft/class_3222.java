// Stand-in for the game's server-side player.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) { super(world); }

    public class_3218 method_64396() { return (class_3218) world; }
}
