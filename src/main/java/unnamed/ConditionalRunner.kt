/*
 * Returns null when skip is true; otherwise suspends and returns the result of source.load.
 */
package unnamed

class ConditionalRunner {
    suspend operator fun invoke(state: StateMachine, source: Source, skip: Boolean): Any? =
        if (skip) null else source.load()
}
