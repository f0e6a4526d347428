/*
 * Lets helpers reach an object's dependency component without knowing its concrete class.
 */
package unnamed;

/** An Android component that hands out its dependency component. */
public interface ComponentHolder {
    Object generatedComponent();
}
