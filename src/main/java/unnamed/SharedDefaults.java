/*
 * Two shared constants: the eager SharingStarted policy and an AppUtils built with tag 28.
 */
package unnamed;

public final class SharedDefaults {
    public static final kotlinx.coroutines.flow.SharingStarted DEFAULT_SHAPE = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();
    public static final AppUtils DEFAULT_BORDER = new AppUtils((byte) 28);
}
