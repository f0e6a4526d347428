package unnamed;

// Stand-in for Kotlin's Function0 (click handlers, factories); callers also read it as getValue.
public interface ClickHandler extends kotlin.jvm.functions.Function0<Object> {
    default Object getValue() {
        return invoke();
    }
}
