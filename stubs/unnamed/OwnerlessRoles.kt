// Stand-ins for the types that the app's ownerless library files name and that nothing
// else declares (AtomicFlagHolder, ConstructorReference, DefaultBoundary, DefaultValues,
// DeferredCollector, EnableableGroup, EventListener, ExtraContract, KeyComparator, PairHolder,
// SharedConfig, StateWrapper, StaticInitHolder): only the members those files call. Their
// libraries are not identified and the app reaches none of them.
package unnamed

interface Flagged

/** What ConstructorReference makes (`::Dependency`). */
class Dependency

/** A boundary built with Kotlin's default arguments: the value and the mask of defaulted ones. */
open class Boundary(@JvmField val value: Any?, @JvmField val defaults: Int)

interface GroupEvent

/** A child of an EnableableGroup: active only while it and its group are enabled. */
interface EnableableChild {
    fun isEnabled(): Boolean

    fun setActive(active: Boolean)
}

interface ListenerEvent

interface BaseContract

/** compareBy's selector: the key a value is compared by. */
class KeySelector(@JvmField val function: (Any?) -> Any?)

/** An R8-merged factory; its kind says what it makes (5 for DefaultValues, 23 for SharedConfig). */
class ValueFactory(@JvmField val kind: Byte)

interface ServiceMarker

/** The scope DeferredCollector hands on with its source. */
interface ScopeHolder

/** What StateWrapper presents a StateHolder as. */
interface StateSource

object StaticInitializer {
    /** Nothing of the stand-in needs initializing before a service marker is made. */
    @JvmStatic
    fun ensureInitialized() {
    }
}

/** What a poll waits on before it emits (a job's join). */
interface PollSource {
    suspend fun awaitReady()
}
