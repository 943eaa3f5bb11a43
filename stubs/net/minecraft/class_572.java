// Stand-in for the game's biped model; nothing is drawn.
package net.minecraft;

public class class_572<S> {
    public class_572(Part root) {}

    public record Part(class_5602 layer) {}
}
