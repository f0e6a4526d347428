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
        offset = date.time - clock.now()
        prefs.edit().putLong("server_time_offset", offset).apply()
    }
}
