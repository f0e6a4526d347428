package unnamed;

// Stand-in for Compose UI's Alignment type under a name the decompiled files use.
public interface HorizontalAlign {
    /** align: a child's offset, of width size in space. */
    int a(int size, int space, ComposeLayoutDirection layoutDirection);
}
