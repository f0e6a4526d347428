package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the Compose runtime's PersistentCompositionLocalMap: the composition locals in
 * force at a point of the composition. Immutable; plus gives a new map.
 */
public class LocalsMap implements lx2, CompositionRef, LocalValueMap {
    public static final LocalsMap EMPTY = new LocalsMap(new HashMap<>());

    final HashMap<Object, Object> values;

    LocalsMap(HashMap<Object, Object> values) {
        this.values = values;
    }

    public LocalsMap plus(Object local, Object value) {
        // Copies every entry, where Compose's persistent map shares structure instead.
        HashMap<Object, Object> copy = new HashMap<>(values);
        copy.put(local, value);
        return new LocalsMap(copy);
    }
}
