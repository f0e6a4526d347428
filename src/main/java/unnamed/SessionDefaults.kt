/*
 * Its only constant returns the current time boxed as a Long, which SessionManager casts back.
 */
package unnamed

/** The session's clock (ReloadAction reads it as the prefs holder's clock): now, in epoch milliseconds. */
enum class SessionDefaults : () -> Any? {
    DEFAULT;

    override fun invoke(): Any = System.currentTimeMillis()
}
