// Stand-in for the game's block tags, filled by the host.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3481 {
    public static final Set<class_2248> field_29822 = new HashSet<>(), field_21953 = new HashSet<>(), field_25806 = new HashSet<>(), field_15471 = new HashSet<>();
}
