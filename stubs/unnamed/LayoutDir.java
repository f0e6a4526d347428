package unnamed;

// Stand-in for Compose UI's LayoutDirection under the name the arrangements take it by.
public interface LayoutDir {
    LayoutDir Ltr = ComposeLayoutDirection.Ltr;
}
