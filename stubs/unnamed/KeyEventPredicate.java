package unnamed;

// Stand-in for Kotlin's Function1; callers invoke it as apply, accept or invoke.
public interface KeyEventPredicate extends kotlin.jvm.functions.Function1<Object, Object> {
    Object onEvent(Object p1);

    @Override
    default Object invoke(Object p1) {
        return onEvent(p1);
    }

    default Object apply(Object p1) {
        return onEvent(p1);
    }

    default Object accept(Object p1) {
        return onEvent(p1);
    }
}
