/*
 * Final subclass of DefaultsHolder that adds no members.
 */
package unnamed;

public final class PlaceholderSubtype extends DefaultsHolder {
}
