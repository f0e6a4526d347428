package unnamed;

// Stand-in for Compose UI's LayoutDirection under its obfuscated name.
public enum rz1 implements LayoutDir {
    Ltr,
    Rtl
}
