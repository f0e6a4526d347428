/*
 * Implementations decide what a refresh does; callers await it and branch on the returned Boolean.
 */
package unnamed

/** A source whose refresh suspends until it ends; true when it succeeded. */
interface RefreshWorkerSource {
    suspend fun refresh(): Boolean
}
