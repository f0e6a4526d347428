// Stand-ins for the library roles R8 merged into WidgetHelper besides the app's: Compose's
// snapshot mutation policies and the objects its companion makes (savers, measure blocks,
// collection kinds, environment), protobuf's byte copier, androidx.collection's int set, and
// Firebase components' executor lookup.
package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

interface EquivalencePolicy {
    fun isSameReference(first: Any?, second: Any?): Boolean
}

interface ValueComparison {
    fun neverEqual(first: Any?, second: Any?): Boolean
}

interface ByteCopier {
    fun copyBytes(data: ByteArray, offset: Int, length: Int): ByteArray
}

class StateSaver(val kind: Byte)

class SizeMeasureSpec(val kind: Byte)

class CollectionKind(val kind: Byte)

class SystemEnvironment(val kind: Byte)

/** An open-addressing int set: [elements] holds the values, [findInsertSlot] the slot of one. */
class MutableIntHashSet(capacity: Int) {
    @JvmField
    var elements = IntArray(Integer.highestOneBit(maxOf(capacity, 1) * 2 - 1) * 2)
    private val used = BooleanArray(elements.size)

    fun findInsertSlot(element: Int): Int {
        var slot = Math.floorMod(element, elements.size)
        while (used[slot] && elements[slot] != element) slot = (slot + 1) and (elements.size - 1)
        used[slot] = true
        return slot
    }

    fun toList() = elements.filterIndexed { index, _ -> used[index] }
}

interface ExecutorComponentFactory {
    fun provideExecutor(container: ComponentLookup): Any
}

interface ComponentLookup {
    fun get(type: QualifiedType): Any?
}

class QualifiedType(val qualifier: Class<*>, val type: Class<*>)

annotation class WorkerExecutorQualifier

annotation class DefaultExecutorQualifier

object ExecutorDispatchers {
    @JvmStatic
    fun from(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()
}
