/*
 * Holds the Context passed in and exposes it as context.
 */
package unnamed

import android.content.Context

class PlatformInfo(val context: Context)
