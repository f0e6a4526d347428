/*
 * Wraps preference reads and writes as suspending calls. Each call builds a TaskContinuation of
 * the matching variant and hands it the caller's continuation.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PreferenceStore(val prefs: SharedPreferences) {
    /** The value stored under [key], else [default] (TaskContinuation variant 15). */
    suspend fun get(key: String, default: Any?): Any? = run(TaskContinuation(this, key, default, null, 15.toByte()))

    /** Writes [value] under [key] at once; whether it was stored (variant 16). */
    suspend fun put(key: String, value: String?): Any? = run(TaskContinuation(this, key, value, null, 16.toByte()))

    /**
     * The block's return value is the result at once, unless it is the suspended marker; then the
     * caller waits until it is resumed.
     */
    private suspend fun run(block: TaskContinuation): Any? = suspendCoroutineUninterceptedOrReturn { block.f(null, it) }
}
