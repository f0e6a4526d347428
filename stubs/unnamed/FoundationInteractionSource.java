package unnamed;

// Stand-in for Compose foundation's MutableInteractionSource (views report no interactions).
// emit (send is its other name): nothing collects interactions here, so one emitted goes nowhere at once.
public class FoundationInteractionSource {
    public Object emit(Object interaction, kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object send(Object interaction, kotlin.coroutines.Continuation<Object> continuation) {
        return emit(interaction, continuation);
    }
}
