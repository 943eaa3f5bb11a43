// Stand-in for the game's entity attributes.
package net.minecraft;

public class class_5134 {
    public static final String field_23716 = "field_23716", field_23719 = "field_23719", field_23717 = "field_23717";
}
