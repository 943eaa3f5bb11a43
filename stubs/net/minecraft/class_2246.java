// Stand-in for the game's blocks: the sign block.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10121 = new class_2248(false);
}
