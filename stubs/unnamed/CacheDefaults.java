package unnamed;

import java.io.File;

// Stand-in for Coil's disk-cache defaults: the system file system and the app's cache directory (on
// Android java.io.tmpdir is the app's cache dir).
public final class CacheDefaults {
    public static final DiskFileSystem fileSystem = new DiskFileSystem();
    public static final FilePath baseDirectory = new FilePath(new File(System.getProperty("java.io.tmpdir")));
}
