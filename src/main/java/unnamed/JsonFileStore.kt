/*
 * Keeps one serialized value in a file behind a mutex, so reads, writes and updates of the same
 * store run one at a time on the IO dispatcher. mapDomain converts lists and drops the elements
 * that fail.
 */
package unnamed

import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.StructureKind

/** One value kept as JSON in [file], the offline copy of what the backend last sent. */
class JsonFileStore<T>(private val file: File, private val serializer: KSerializer<T>) {
    /**
     * One lock per instance; two stores on the same file do not exclude each other.
     */
    private val lock = Mutex()

    /** The stored value; null when there is none or it can't be read. */
    suspend fun read(): T? = lock.withLock {
        withContext(Dispatchers.IO) {
            // A missing file and unparseable JSON both give null.
            runCatching { ApiClient.json.decodeFromString(serializer, file.readText()) }.getOrNull()
        }
    }

    suspend fun write(value: T) = lock.withLock { withContext(Dispatchers.IO) { save(value) } }

    /** Replaces the stored value by [transform] of it; with none readable, of an empty list or map. */
    suspend fun update(transform: (T) -> T) = lock.withLock {
        withContext(Dispatchers.IO) {
            // With a list serializer and no file, transform receives an empty list and its result
            // is saved.
            val current = runCatching { ApiClient.json.decodeFromString(serializer, file.readText()) }.getOrNull()
                ?: ApiClient.json.decodeFromString(serializer, if (serializer.descriptor.kind == StructureKind.LIST) "[]" else "{}")
            save(transform(current))
        }
    }

    private fun save(value: T) {
        file.parentFile?.mkdirs()
        // Written beside and moved over, so a reader never sees half a file.
        val next = File(file.path + ".tmp")
        // E.g. "esims.json" is first written as "esims.json.tmp".
        next.writeText(ApiClient.json.encodeToString(serializer, value))
        next.renameTo(file)
    }
}

/** Maps each element; one that fails is left out and logged under [tag] with its [kind]. */
fun <T, R : Any> mapDomain(tag: String, kind: String, list: List<T>, transform: (T) -> R): List<R> {
    var skipped = 0
    // The surviving elements keep their order.
    val result = list.mapNotNull { element ->
        runCatching { transform(element) }.onFailure {
            skipped++
            Log.e(tag, "Пропущен неразобранный элемент ($kind): " + it.message)
        }.getOrNull()
    }
    // E.g. 10 elements with 2 failing return 8, and one summary line logs both counts.
    if (skipped > 0) Log.e(tag, "Пропущено $skipped из ${list.size} ($kind)")
    return result
}
