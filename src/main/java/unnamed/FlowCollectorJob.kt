/*
 * Starts collecting upstream with the active flag and a FlowCollectorBlock built from sink,
 * upstream, shared and active.
 */
package unnamed

class FlowCollectorJob(
    private val sink: KeyEventPredicate,
    private val upstream: FlowSource,
    private val active: Boolean,
    private val shared: Boolean,
) {
    suspend operator fun invoke(scope: AppScope) =
        upstream.collectWith(active, FlowCollectorBlock(null, sink, upstream, shared, active))
}
