// Stand-in for the game's sign text: four lines, a colour, a glow.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_8242(List<class_2561> lines, class_1767 color, boolean glowing) {
    public class_8242 method_49857(int line, class_2561 text) {
        List<class_2561> copy = new ArrayList<>(lines);
        copy.set(line, text);
        return new class_8242(List.copyOf(copy), color, glowing);
    }

    public class_8242 method_49862(class_1767 color) { return new class_8242(lines, color, glowing); }

    public class_8242 method_49867(boolean glowing) { return new class_8242(lines, color, glowing); }
}
