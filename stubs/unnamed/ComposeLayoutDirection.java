package unnamed;

// Stand-in for Compose UI's LayoutDirection.
public enum ComposeLayoutDirection implements LayoutDir {
    Ltr,
    Rtl
}
