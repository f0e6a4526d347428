package unnamed;

// Stand-in holder: v = collectAsState.
public final class Animator2 {
    public static StateRef v(kotlinx.coroutines.flow.StateFlow<?> flow, Composer composer) {
        return composer.collectAsState(flow);
    }
}
