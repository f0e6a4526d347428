package unnamed;

// Stand-in for okio's FileSystem.SYSTEM (Coil's disk cache file system).
public class DiskFileSystem {
}
