// Stand-in for the game's model layers.
package net.minecraft;

public enum class_5602 { field_27577 }
