package unnamed;

// Stand-in for Kotlin's Function0 under the name several merged classes implement (ReloadAction,
// CountAction, DeferredCollector, the session's clock); a FlowNode keeps one, compared by identity.
public interface Producer extends kotlin.jvm.functions.Function0<Object> {
}
