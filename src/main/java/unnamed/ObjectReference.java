/*
 * A mutable box whose single field f starts null and can be replaced by anyone holding the box.
 */
package unnamed;

// kotlin.jvm.internal.Ref.ObjectRef (f = element).
public final class ObjectReference {
    public Object f;
}
