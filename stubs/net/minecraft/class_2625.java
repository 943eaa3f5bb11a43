// Stand-in for the game's sign block entity: front and back text.
package net.minecraft;

import java.util.Collections;

public class class_2625 {
    private final class_8242[] texts = new class_8242[2];
    public boolean changed;

    public class_2625() { texts[0] = texts[1] = new class_8242(Collections.nCopies(4, class_2561.method_43470("")), null, false); }

    public class_8242 method_49843(boolean front) { return texts[front ? 0 : 1]; }

    public void method_49840(class_8242 text, boolean front) { texts[front ? 0 : 1] = text; }

    public void method_5431() { changed = true; }
}
