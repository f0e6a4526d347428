// Stand-ins for Coil's disk cache settings (LazyValueFactory kind 8): the file system, the cache's
// directory under the default base directory, and the size the cache may take.
package unnamed

import java.io.File

class DiskFileSystem

class FilePath(private val file: File) {
    fun resolve(child: String) = FilePath(File(file, child))

    fun toFile() = file
}

object CacheDefaults {
    @JvmField
    val fileSystem = DiskFileSystem()

    @JvmField
    val baseDirectory = FilePath(File(System.getProperty("java.io.tmpdir")))
}

class DiskCacheConfig(val maxSize: Long, val fileSystem: DiskFileSystem, val directory: FilePath)
