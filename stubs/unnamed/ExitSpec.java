package unnamed;

// Stand-in for Compose animation's ExitTransition under the name EffectLambda uses; NONE is ExitTransition.None.
public class ExitSpec {
    public static final ExitSpec NONE = new ExitSpec();
}
