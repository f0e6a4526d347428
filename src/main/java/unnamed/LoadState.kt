/*
 * Models a screen's load as a closed hierarchy, so a when over LoadState or ErrorReason can be
 * exhaustive without an else branch. LoadingState and each reason are singletons, compared by
 * identity.
 */
package unnamed

/** Where a screen's data is: loading, loaded ([LoadSuccess.data]) or failed. */
sealed class LoadState

object LoadingState : LoadState()

class LoadSuccess(@JvmField val data: Any?) : LoadState()

/** [notFound]: the server has no such item, so trying again won't help; [reason] what failed, when known. */
class LoadError(@JvmField val notFound: Boolean, @JvmField val reason: ErrorReason? = null) : LoadState()

/** Why a load failed: [Timeout], [Network] and [Maintenance] pass, so a view keeps what it shows. */
sealed class ErrorReason

object Timeout : ErrorReason()

object Network : ErrorReason()

object Maintenance : ErrorReason()
