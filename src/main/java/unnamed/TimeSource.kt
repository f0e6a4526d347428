package unnamed

import android.content.Context

/** The review gateway, bound to the application context. */
class TimeSource(val context: Context) : ReviewGateway
