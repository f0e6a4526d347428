package unnamed;

// Stand-in holder: a = Modifier.pointerInput (kept, no effect; views get clicks through clickable).
public final class PointerInputModifiers {
    public static Modifier a(fg2 modifier, Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return Modifier.of(modifier);
    }
}
