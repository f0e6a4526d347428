// Stand-ins for Glance's widget sessions (CoroutineTask kinds 8 and 9): a widget's session runs
// its work until done; a list-items session starts from a request for its source.
package unnamed

/** A widget's session: [work] is what it runs. */
class WidgetSession(private val work: suspend () -> Unit) {
    suspend fun run() = work()
}

class SessionRequest(val source: Any?)

/** A list's items session over [source]; [start] runs [load] for the request (Java form: value or COROUTINE_SUSPENDED). */
class ListItemsSession(val source: Any?, private val load: suspend (SessionRequest) -> Unit) {
    fun start(request: SessionRequest, continuation: Continuation): Any? = callSuspend(continuation) { load(request) }
}
