// Stand-in for the game's view frustum, as a box.
package net.minecraft;

public record class_4604(class_243 min, class_243 max) {}
