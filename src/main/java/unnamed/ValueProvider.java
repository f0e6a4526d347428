/*
 * A single-method source of a value made on demand; TimeLambda supplies the clock through it.
 */
package unnamed;

/** A value made on request (Kotlin's () -> T under the name the Java files give it). */
public interface ValueProvider {
    Object provide();
}
