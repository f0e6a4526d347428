package unnamed;

import java.util.List;

@SerializableAnnotation
public final class WidgetTokenResponse {

    public static final WidgetTokenCompanion Companion = new WidgetTokenCompanion();

    public static final LazySerializer[] childSerializers;

    public final String token;

    public final List endpoints;

    static {
        // Index 0 (token) needs no entry. Only the endpoints list gets a lazily built serializer.
        LazyValueFactory factory = new LazyValueFactory((byte) 9);
        childSerializers = new LazySerializer[2];
        childSerializers[0] = null;
        childSerializers[1] = LazyFactory.lazy(LazyMode.PUBLICATION, factory);
    }

    /**
     * Both fields are required, so seen must contain bits 0 and 1. For example, 1 or 2 alone
     * reports the missing field instead of building.
     */
    public WidgetTokenResponse(int seen, String token, List endpoints) {
        if (3 != (seen & 3)) {
            PluginExceptions.throwMissing(seen, 3, WidgetTokenSerializer.INSTANCE.d());
            // Ends the branch in case throwMissing returns.
            throw null;
        }
        this.token = token;
        this.endpoints = endpoints;
    }

    public final List getEndpoints() {
        return endpoints;
    }

    public final String getToken() {
        return token;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidgetTokenResponse)) {
            return false;
        }
        WidgetTokenResponse other = (WidgetTokenResponse) o;
        if (!Checks.areEqual(token, other.token)) {
            return false;
        }
        if (!Checks.areEqual(endpoints, other.endpoints)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = token.hashCode() * 31;
        return endpoints.hashCode() + hash;
    }

    public final String toString() {
        return "WidgetTokenResponse(token=" + token + ", endpoints=" + endpoints + ")";
    }
}
