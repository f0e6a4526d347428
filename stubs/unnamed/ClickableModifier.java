package unnamed;

// Stand-in holder under a name the decompiled files use: toBlendMode = Compose's BlendMode as the
// platform's (the two enumerations share their order).
public final class ClickableModifier {
    public static android.graphics.BlendMode toBlendMode(int index) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        return index >= 0 && index < modes.length ? modes[index] : android.graphics.BlendMode.SRC_OVER;
    }
}
