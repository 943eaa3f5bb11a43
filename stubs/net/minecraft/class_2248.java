// Stand-in for the game's block: solid or not, with one state.
package net.minecraft;

public class class_2248 {
    public final boolean solid;
    private final class_2680 state = new class_2680(this);

    public class_2248(boolean solid) { this.solid = solid; }

    public class_2680 method_9564() { return state; }
}
