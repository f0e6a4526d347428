package unnamed;

// Stand-in for the library Parcelable that ComponentUtils.getParcelableExtra reads from a Bundle on
// API 33+ (androidx.core's BundleCompat role; which library class it is, the code does not say).
public final class BundleItem {
}
