// Stand-ins for kotlinx-datetime's Instant parsing failure, the role R8 merged into
// FcmNotificationParams beside the push notification's.
package unnamed

class TimeInstant(val epochMillis: Long)

interface InstantParseResult {
    fun toInstant(): TimeInstant
}

class InstantParseException(message: String) : IllegalArgumentException(message)

object TextLimits {
    @JvmStatic
    fun take(text: String, count: Int) = text.take(count)
}
