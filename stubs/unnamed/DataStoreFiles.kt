// Stand-ins for androidx.datastore's internal file reading under the names FileReadSuspend and
// RetryUtils give them (the library's FileReadScope and its I/O errors); the real DataStore the app
// uses keeps its own.
package unnamed

import androidx.datastore.core.Serializer
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/** FileReadScope: the file and the serializer that reads it. */
class FileSource(@JvmField val file: File, @JvmField val loader: Serializer<Any?>)

/** An I/O error that passes on unwrapped. */
class PassThroughIOException(message: String?, cause: Throwable?) : IOException(message, cause)

object FileErrors {
    /** The I/O error [cause] on [file], named with its path. */
    fun wrap(file: File, cause: IOException) = IOException("I/O error on ${file.path}", cause)
}

/** A file that could not be opened on the second attempt, named with its directory. */
fun wrapFileNotFound(parent: String?, cause: FileNotFoundException): Throwable =
    FileNotFoundException("${cause.message} (in $parent)").apply { initCause(cause) }
