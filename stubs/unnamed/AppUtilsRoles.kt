// Stand-ins for the library roles R8 merged into AppUtils beside the app's tile offer: okhttp's
// cipher suite table, Compose's content scale and font pieces, the Lazily sharing command,
// DataStore's corruption policy, ProfileInstaller's diagnostics, a clock's instant, Glance's stored
// layout structures and Firebase's component wrapping.
package unnamed

import android.content.Context
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

interface IndexMapping {
    fun identity(i: Int): Int
}

interface ContextKey {
    fun passThrough(i: Int): Int
}

interface ScaleComputer {
    fun combineFloatBits(l: Long, l1: Long): Long
}

interface CommandSource {
    fun wrapInput(g: CountFlow): CommandFlow
}

interface CorruptionPolicy {
    fun rethrowChecked(me: CorruptedDataException): Any
}

interface ViewTagKey {
    fun getViewTreeOwnerId(): Int
}

interface DiagnosticsListener {
    fun logInstallResult(i: Int, message: Any?)
}

typealias ClockSource = StateProvider

interface ExtrasKey

interface SlotMarker

class CipherSuite(val javaName: String) {
    companion object {
        /**
         * Starts empty and nothing here fills it, while okhttp registers every suite it knows
         * under its Java name.
         */
        val byName = LinkedHashMap<String, CipherSuite>()
    }
}

object ScaleFactors {
    const val flag = 0
}

typealias CountFlow = StateFlow<Int>
typealias CommandFlow = Flow<SharingCommand>

/** Kind 1: SharingStarted.Lazily's commands, START once the first subscriber comes. */
class MappedFlow(private val counts: CountFlow, private val kind: Byte) : CommandFlow {
    override suspend fun collect(collector: FlowCollector<SharingCommand>) {
        counts.first { it > 0 }
        collector.emit(SharingCommand.START)
    }
}

class Timestamp(val epochSeconds: Long, val nanosecondsOfSecond: Int) {
    companion object
}

object ValueFormatter {
    @JvmStatic
    fun fromEpoch(nanosecondsOfSecond: Int, epochSeconds: Long) = Timestamp(epochSeconds, nanosecondsOfSecond)
}

enum class VersionEntry(val id: String)

/** Kind 19: a word with its first letter upper-cased (snake_case to camelCase). */
class TaggedLambda(private val kind: Byte) : (String) -> CharSequence {
    override fun invoke(word: String): CharSequence = word.replaceFirstChar { it.uppercaseChar() }
}

class LayoutEntry(private val layout: String, private val index: Int) {
    fun layout() = layout

    fun index() = index
}

class LayoutSet(private val layouts: List<LayoutEntry>, private val nextIndex: Int) {
    fun layouts() = layouts

    fun nextIndex() = nextIndex

    companion object {
        @JvmStatic
        fun defaultInstance() = LayoutSet(emptyList(), 0)
    }
}

object LayoutFileNames {
    @JvmStatic
    fun forWidget(appWidgetId: Int) = "appWidgetLayout-$appWidgetId"
}

/** A widget's layout structures as text: the next index, then one "index layout" line each. */
class LayoutSerializer {
    fun readFrom(input: InputStream): LayoutSet {
        val lines = input.bufferedReader().readLines()
        try {
            val entries = lines.drop(1).map { LayoutEntry(it.substringAfter(' '), it.substringBefore(' ').toInt()) }
            return LayoutSet(entries, lines.first().toInt())
        } catch (e: RuntimeException) {
            throw CorruptedDataException("Layout structures unreadable", e)
        }
    }

    companion object {
        val instance = LayoutSerializer()
    }
}

class LayoutStore {
    suspend fun read(context: Context, serializer: LayoutSerializer, fileName: String): Any = withContext(Dispatchers.IO) {
        // Read straight from filesDir, while Glance keeps this state through DataStore in a file
        // under filesDir/datastore.
        val file = File(context.filesDir, fileName)
        if (file.exists()) file.inputStream().use(serializer::readFrom) else LayoutSet.defaultInstance()
    }

    companion object {
        val instance = LayoutStore()
    }
}

class LayoutConfig(
    val context: Context,
    val layoutIds: MutableMap<String, Int>,
    val nextIndex: Int,
    val appWidgetId: Int,
    val existingIds: MutableSet<Int>,
    mask: Int,
)

class ComponentSpec<T>(
    val name: String?,
    val providedTypes: Set<Any?>,
    val dependencies: Set<Any?>,
    instantiation: Int,
    type: Int,
    val factory: ComponentFactory<T>,
    val events: Set<Any?>,
) {
    /**
     * Only instantiation 1 counts as eager, so Firebase's eager-in-default-app kind (2) is treated
     * as lazy here.
     */
    val eager = instantiation == 1
    val setValued = type == 1
}

interface ComponentFactory<T>

/** A component's factory under its registrar's name. */
class NamedFactory(val name: String, val component: ComponentSpec<*>, val kind: Byte) : ComponentFactory<Any?>
