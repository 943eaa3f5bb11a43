// Stand-in for the game's door block kind.
package net.minecraft;

public class class_2323 extends class_2248 {
    public class_2323() { super(false); }
}
