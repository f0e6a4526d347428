/*
 * Holds the config in force as a StateFlow that starts at PlanType.DEFAULT. Its cold flows each
 * collect that state again through StageDispatcher for every collector.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/** The session config in force. */
class SessionCache {
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Stays null until set; SessionManager then falls back to the system clock.
     */
    @JvmField
    var defaults: SessionDefaults? = null

    val state = MutableStateFlow(PlanType.DEFAULT)

    /** The seller's contacts and links as the config gives them, blanks filled from ContactInfoDefaults (StageDispatcher's kind 3). */
    val contactInfo: Flow<Any?> = flow { state.collect(StageDispatcher(this, 3)) }

    /** Whether the config lets orders be paid by SBP (features["sbp_enabled"], StageDispatcher's kind 1). */
    val sbpEnabled: Flow<Any?> = flow { state.collect(StageDispatcher(this, 1)) }
}
