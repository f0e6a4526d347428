/*
 * Its static initializer builds a set backed by a WeakHashMap when the class first loads.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSets {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
