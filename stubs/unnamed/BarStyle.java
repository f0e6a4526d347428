package unnamed;

/**
 * Stand-in for androidx.activity's SystemBarStyle: the scrim colours for a light and a dark bar,
 * the night mode it is fixed to (0: follow the system) and the check of dark mode.
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final kotlin.jvm.functions.Function1<android.content.res.Resources, Boolean> detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, StyleLambda detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    /** A bar following the system's night mode is transparent; a fixed one takes its scrim. */
    int scrim(boolean dark) {
        return nightMode == 0 ? 0 : dark ? darkScrim : lightScrim;
    }
}
