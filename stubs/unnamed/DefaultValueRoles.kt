// Stand-ins for the library values R8 merged into DefaultValueProvider's kinds (Compose, lifecycle,
// kotlinx-datetime, coroutines, serialization defaults). Only kind 27 (ConfigLoader's integrity
// tokens: none) is asked for in this app; the others are kept so the merged class compiles.
package unnamed

import java.time.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object NullEntry

object EmptyEntry

object BlankEntry

object ZeroEntry

object NoValue

/** kotlinx-datetime's Clock.System. */
object ClockProvider {
    fun now(): Instant = Instant.now()
}

enum class StoreKind { Store }

class OffsetPair(@JvmField val x: Int, @JvmField val y: Int)

/** A composition local's key: the factory of its default value (SharedConfig's kind 1). */
class LocalValueKey(@JvmField val factory: Any? = null, @JvmField val kind: Byte = 0)

object Locals {
    @JvmField val KEY = LocalValueKey()
}

/** lifecycle-viewmodel's viewModelFactory { initializer { } } builder. */
class RegistryBuilder(private val kind: Byte) {
    private val factories = LinkedHashMap<Any?, Any?>()

    fun register(type: Any?, factory: Any?) {
        factories[type] = factory
    }

    /**
     * This returns the live map of registered factories, where lifecycle's viewModelFactory
     * builder returns a ViewModelProvider.Factory.
     */
    fun build(): Map<Any?, Any?> = factories
}

object TypeRefs {
    @JvmStatic
    fun of(type: Class<*>): kotlin.reflect.KClass<*> = type.kotlin
}

class ItemType

class FactoryLambda(private val kind: Byte)

class TrackerList : ArrayList<Any?>()

object PaddingModifier {
    @JvmStatic
    fun create(): Modifier = Modifier.EMPTY
}

/** kotlinx.serialization's String serializer. */
object TextSerializer : KSerializer<String> by String.serializer()

class DispatcherBase

object DispatcherHolder {
    @JvmField val DEFAULT = DispatcherBase()
}

object EmptyDispatcher

/** Kotlin's empty list. */
object EmptyCollection : List<Any?> by emptyList()

class FallbackValue
