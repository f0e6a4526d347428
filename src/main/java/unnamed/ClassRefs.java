/*
 * Wraps a Java Class in a ClassReference so it can stand in as a Kotlin KClass.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;

/** Kotlin's Reflection.getOrCreateKotlinClass under the name the activity uses. */
public final class ClassRefs {
    public static ClassReference classOf(Class<?> jClass) {
        return new ClassReference(jClass);
    }
}
