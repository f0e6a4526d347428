// Stand-in for androidx.datastore.core's internal State (Data, ReadException, UnInitialized, Final)
// under the names StageDispatcher's kind 0 unwraps; the real DataStore the app uses keeps its own.
package unnamed

sealed class Outcome

class Success(@JvmField val value: Any?) : Outcome()

class Failure(@JvmField val error: Throwable) : Outcome()

object Uninitialized : Outcome()

class Finalized(@JvmField val error: Throwable) : Outcome()

object Pending : Outcome()
