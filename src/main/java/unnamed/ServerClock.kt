/*
 * Keeps the server-minus-device time offset in memory and in preferences, and holds the HTTP date
 * formats used to read a Date header.
 */
package unnamed

import android.content.SharedPreferences
import java.util.Date

/** The server's time as an offset from this device's clock, taken from the responses' Date header. */
class ServerClock(private val prefs: SharedPreferences) {
    fun interface WallClock {
        fun now(): Long
    }

    val clock = WallClock { System.currentTimeMillis() }

    @Volatile
    var offset: Long = prefs.getLong("server_time_offset", 0L)

    fun update(date: Date?) {
        if (date == null) return
        // The offset is positive when the server runs ahead: a header of 12:00:05 read at device
        // time 12:00:00 gives 5000, and adding the offset to local time estimates server time.
        offset = date.time - clock.now()
        prefs.edit().putLong("server_time_offset", offset).apply()
    }
}

/** The HTTP date formats (RFC 7231): IMF-fixdate first, then the obsolete RFC 850 and asctime forms. */
object HttpDates {
    @JvmField
    val STANDARD_FORMAT: ThreadLocal<java.text.DateFormat> = ThreadLocal.withInitial {
        java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US).apply {
            isLenient = false
            timeZone = TimeZones.UTC
        }
    }

    @JvmField
    val BROWSER_FORMATS = arrayOf("EEEE, dd-MMM-yy HH:mm:ss zzz", "EEE MMM d HH:mm:ss yyyy")

    @JvmField
    val BROWSER_FORMAT_CACHE = arrayOfNulls<java.text.DateFormat>(BROWSER_FORMATS.size)
}

object TimeZones {
    @JvmField
    val UTC: java.util.TimeZone = java.util.TimeZone.getTimeZone("GMT")
}
