package unnamed

/** Where a screen's data is: loading, loaded ([LoadSuccess.data]) or failed. */
sealed class LoadState

object LoadingState : LoadState()

class LoadSuccess(@JvmField val data: Any?) : LoadState()

/** [notFound]: the server has no such item, so trying again won't help. */
class LoadError(@JvmField val notFound: Boolean) : LoadState()
