package unnamed;

// Stand-in holder under a name the decompiled files use: toBlendMode = Compose's BlendMode as the
// platform's (the two enumerations share their order); an instance is one of Room's R8-merged
// insert adapters of WorkManager's DAOs (kind 1, 3, 5), which nothing calls.
public final class ClickableModifier {
    public final byte kind;

    public ClickableModifier(byte kind) {
        this.kind = kind;
    }

    public static android.graphics.BlendMode toBlendMode(int index) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        return index >= 0 && index < modes.length ? modes[index] : android.graphics.BlendMode.SRC_OVER;
    }
}
