/*
 * Exposes EndpointSerializer's single instance under another name; both refer to the same object.
 */
package unnamed;

/** The widget token's endpoint element serializer, under the name LazyValueFactory (kind 9) gives it. */
public final class FallbackEntry {
    public static final EndpointSerializer INSTANCE = EndpointSerializer.INSTANCE;
}
