package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in for Kotlin's Function0 (click handlers, factories); callers also read it as getValue. stateError and
// argumentError: the throw helpers R8 put here (Errors).
public interface ClickHandler extends Function0<Object> {
    default Object getValue() {
        return invoke();
    }

    static void stateError(String message) {
        Errors.illegalState(message);
    }

    static void argumentError(String message) {
        Errors.illegalArgument(message);
    }
}
