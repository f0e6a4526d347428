/*
 * Holds one shared c21 instance, created once at class load.
 */
package unnamed;

public abstract class DefaultsHolder {
   public static final c21 defaultInstance = new c21();
}
