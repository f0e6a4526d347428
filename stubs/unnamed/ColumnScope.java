package unnamed;

// Stand-in for Compose foundation's ColumnScope under a name the decompiled files use.
public interface ColumnScope {
}
