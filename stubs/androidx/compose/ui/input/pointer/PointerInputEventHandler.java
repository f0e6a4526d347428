package androidx.compose.ui.input.pointer;

// Stand-in for Compose UI's PointerInputEventHandler (a suspend block run over a pointer scope).
public interface PointerInputEventHandler {
    Object invoke(unnamed.PointerScope scope, kotlin.coroutines.Continuation<Object> continuation);
}
