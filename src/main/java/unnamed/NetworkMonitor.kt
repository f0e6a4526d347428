/*
 * Answers whether the device is online by looking up the default network's capabilities each time
 * isOnline runs. Nothing is cached, so the answer follows network changes.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkMonitor(context: Context) {
    val connectivityManager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    /** True while the default network offers internet access. */
    fun isOnline(): Boolean {
        val manager = connectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Only the internet capability is checked. A null manager or null capabilities, as with no
        // active network, already returned false above.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
