package unnamed;

// Stand-in for Compose UI's WindowInfo: the window has focus.
public final class WindowInfo {
    /**
     * Always true here, unlike Compose, whose WindowInfo reports real focus changes.
     */
    public final boolean isWindowFocused = true;
}
