package unnamed;

// Stand-in for Coil 3's DiskCache as its builder configures it: the size bound, file system and directory
// (the stand-in's AsyncImage fetches nothing, so nothing is cached).
public class DiskCacheConfig {
    public final long maxSize;
    public final DiskFileSystem fileSystem;
    public final FilePath directory;

    public DiskCacheConfig(long maxSize, DiskFileSystem fileSystem, FilePath directory) {
        this.maxSize = maxSize;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }
}
