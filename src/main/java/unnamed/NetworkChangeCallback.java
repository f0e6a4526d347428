/*
 * Connectivity callback that builds a text signature from the network and its VPN, Wi-Fi and
 * cellular transports. It stores the signature in the shared holder. It calls onChange when the
 * new signature differs from the one stored before. The first report after the holder is empty
 * only seeds it.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateHolder holder;
    public final ConnectivityLambda onChange;

    public NetworkChangeCallback(NetworkStateHolder networkStateHolder, ConnectivityLambda connectivityLambda) {
        this.holder = networkStateHolder;
        this.onChange = connectivityLambda;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        // Transport constants 4, 1 and 0 are VPN, Wi-Fi and cellular, in that order of suffixes.
        // Example: a Wi-Fi network prints as something like "100|wifi".
        String str = "" + network + (networkCapabilities.hasTransport(4) ? "|vpn" : "") + (networkCapabilities.hasTransport(1) ? "|wifi" : "") + (networkCapabilities.hasTransport(0) ? "|cell" : "");
        NetworkStateHolder networkStateHolder = this.holder;
        String str2 = (String) networkStateHolder.current;
        // The holder is updated before the check, even when no callback fires, so the next report
        // compares against this signature.
        networkStateHolder.current = str;
        // Notify only when a previously seen network signature changes and the network has internet capability
        if (str2 != null && !str2.equals(str) && networkCapabilities.hasCapability(12)) {
            this.onChange.invoke();
        }
    }
}
