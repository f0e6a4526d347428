/*
 * One shared immutable empty set for Java callers.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Kotlin's emptySet() under the name the Java files give it. */
public final class EmptySets {
    public static final Set EMPTY = Collections.emptySet();
}
