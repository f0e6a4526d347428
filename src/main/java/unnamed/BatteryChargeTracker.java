/*
 * Holds the logger tag made by Logger.tag and exposes it through getTag.
 */
package unnamed;

public abstract class BatteryChargeTracker {
    public static final String TAG = Logger.tag("BatteryChrgTracker");

    public static final String getTag() {
        return TAG;
    }
}
