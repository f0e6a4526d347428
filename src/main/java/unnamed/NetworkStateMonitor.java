/*
 * Tracks the network's capabilities and blocked status in static fields and tells each registered
 * callback whether its NetworkRequest is currently met. The connectivity callbacks update this
 * shared state under LOCK and then call notifyListeners, which works out a met or not-met state
 * for each request and delivers the results after releasing the lock. Losing the network is
 * reported differently: every callback is told not-met at once, while the lock is held. The shown
 * code reads and writes all of this state only inside synchronized (LOCK).
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NetworkStateMonitor extends ConnectivityManager.NetworkCallback {
    public static boolean hasNetwork;
    public static NetworkCapabilities capabilities;
    /**
     * Null until the first blocked-status callback, which keeps notifyListeners silent; it is
     * boxed so that this unknown state can be told apart from false.
     */
    public static Boolean blocked;
    public static final Object LOCK;

    /**
     * Maps each callback to its request; insertion order is kept, so callbacks are notified in the
     * order their entries were added.
     */
    public static final LinkedHashMap requestsByCallback;
    public static final NetworkStateMonitor INSTANCE;

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        Logger logger = Logger.getInstance();
        String tag = LogTags.TAG;
        logger.getClass();
        synchronized (LOCK) {
            NetworkStateMonitor.capabilities = capabilities;
            hasNetwork = true;
        }

        notifyListeners();
    }

    @Override
    public final void onLost(Network network) {
        Logger logger = Logger.getInstance();
        String tag = LogTags.TAG;
        logger.getClass();
        synchronized (LOCK) {

            NetworkStateMonitor.capabilities = null;
            // Every callback is told not-met here without its request being checked, and each one
            // is called while LOCK is still held.
            Set callbacks = NetworkStateMonitor.requestsByCallback.keySet();

            for (Object element : callbacks) {
                KeyEventPredicate callback = (KeyEventPredicate) element;
                callback.invoke(new ConstraintNotMet(7));
            }

        }

    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean blocked) {
        Logger logger = Logger.getInstance();
        String tag = LogTags.TAG;
        logger.getClass();
        synchronized (LOCK) {

            // When Checks.areEqual finds the status unchanged, the method returns and nothing is
            // notified.
            if (Checks.areEqual(NetworkStateMonitor.blocked, blocked)) {
                return;
            }

            NetworkStateMonitor.blocked = blocked;
        }

        // Called after leaving the synchronized block, so callbacks run without holding LOCK.
        notifyListeners();
    }

    // Collects the new state for every registered request under the lock and delivers it outside of it.
    public static void notifyListeners() {
        ArrayList updates = new ArrayList();
        synchronized (LOCK) {
            if (!hasNetwork || blocked == null) {
                Logger logger = Logger.getInstance();
                String tag = LogTags.TAG;
                logger.getClass();
                return;
            }

            Iterator entries = requestsByCallback.entrySet().iterator();

            while (entries.hasNext()) {
                Map.Entry next = (Map.Entry) entries.next();
                KeyEventPredicate callback = (KeyEventPredicate) next.getKey();
                NetworkRequest request = (NetworkRequest) next.getValue();
                NetworkCapabilities current = capabilities;
                boolean isBlocked = blocked;
                ConstraintState state;
                // A request counts as met only when the network is not blocked and the current
                // capabilities satisfy it; in every other case it gets ConstraintNotMet(7).
                if (!isBlocked && request.canBeSatisfiedBy(current))
                    state = ConstraintMet.INSTANCE;
                else
                    state = new ConstraintNotMet(7);

                updates.add(new ValuePair(callback, state));
            }
        }

        // Because delivery works from the snapshot, changes made to requestsByCallback during
        // delivery do not affect this round.
        Iterator pending = updates.iterator();

        while (pending.hasNext()) {
            ValuePair pair = (ValuePair) pending.next();
            KeyEventPredicate callback = (KeyEventPredicate) pair.first;
            ConstraintState state = (ConstraintState) pair.second;
            callback.invoke(state);
        }

    }

    static {
        // INSTANCE is built before LOCK and the map are assigned; the constructor touches neither,
        // so this order causes no problem.
        NetworkStateMonitor monitor = new NetworkStateMonitor();
        INSTANCE = monitor;
        LOCK = new Object();
        requestsByCallback = new LinkedHashMap();
    }
}
