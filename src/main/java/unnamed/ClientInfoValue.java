/*
 * Wraps an AndroidInfo under a client type that is always ANDROID_FIREBASE, so equals, hashCode
 * and toString depend only on that constant and the wrapped info.
 */
package unnamed;

public final class ClientInfoValue extends ClientInfoBase {

    public final AndroidInfo androidClientInfo;

    public ClientInfoValue(AndroidInfo androidInfo) {
        this.androidClientInfo = androidInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClientInfoBase)) {
            return false;
        }
        TransportClientType clientType = TransportClientType.ANDROID_FIREBASE;
        // The client-type check compares the constant with itself, so in practice equality comes
        // down to the wrapped AndroidInfo.
        return clientType.equals(clientType) && this.androidClientInfo.equals(((ClientInfoValue) obj).androidClientInfo);
    }

    @Override
    public final int hashCode() {
        // Hash chains the constant type's hash and the info's hash with multiplier 1000003.
        return ((TransportClientType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + TransportClientType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
