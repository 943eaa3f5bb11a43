// Stand-in for the game's sound events, named after their fields.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14664 = new class_3414("field_14664"), field_14573 = new class_3414("field_14573"),
            field_14921 = new class_3414("field_14921"), field_15053 = new class_3414("field_15053"), field_14778 = new class_3414("field_14778");
    public static final Entry field_14564 = new Entry(new class_3414("field_14564"));

    public record Entry(class_3414 comp_349) {}
}
