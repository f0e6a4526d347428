package unnamed;

import java.io.File;

// Stand-in for okio's Path under the name LazyValueFactory uses (Coil's disk cache directory).
public class FilePath {
    private final File file;

    public FilePath(File file) {
        this.file = file;
    }

    public FilePath resolve(String child) {
        return new FilePath(new File(file, child));
    }

    public File toFile() {
        return file;
    }
}
