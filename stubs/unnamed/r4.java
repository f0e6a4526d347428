package unnamed;

// Stand-in for Compose UI's WindowInfo under its obfuscated name: the window has focus.
public final class r4 {
    public final boolean isWindowFocused = true;
}
