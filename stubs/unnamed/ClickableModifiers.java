package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in holder for Compose foundation's clickable: m(modifier, enabled, label, role, onClick,
 * $default mask; bit 0 leaves enabled at true) and l(modifier, interactionSource, indication,
 * enabled, role, onClick, mask).
 */
public final class ClickableModifiers {
    public static Modifier m(fg2 modifier, boolean enabled, String label, Object role, Function0 onClick, int defaults) {
        return Modifier.of(modifier).then(new Modifier.Clickable(onClick, (defaults & 1) != 0 || enabled));
    }

    /** Density(1f). */
    public static UnitDensity b() {
        return new UnitDensity();
    }

    public static Modifier l(fg2 modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            Object onClick, int defaults) {
        // Indication and role are dropped; foundation's clickable draws the indication and reports
        // the role.
        return Modifier.of(modifier).then(new Modifier.Clickable(onClick, enabled));
    }
}
