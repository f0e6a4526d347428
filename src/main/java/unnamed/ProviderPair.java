/*
 * An immutable pairing of a ProviderSource with the PollSource kept as its factory.
 */
package unnamed;

public final class ProviderPair {
    public final ProviderSource source;
    public final PollSource factory;

    public ProviderPair(ProviderSource source, PollSource factory) {
        this.source = source;
        this.factory = factory;
    }
}
