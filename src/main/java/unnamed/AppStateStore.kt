package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** The application's state holder: its context, scope and push-token uploader. */
class AppStateStore(val context: Context, val scope: CoroutineScope, val pushTokenUploader: PushTokenUploader)
