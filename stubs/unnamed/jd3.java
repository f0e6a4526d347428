package unnamed;

// Stand-in for Compose UI's LayoutDirection under another obfuscated name.
public enum jd3 {
    Ltr,
    Rtl
}
