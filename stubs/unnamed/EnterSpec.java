package unnamed;

// Stand-in for Compose animation's EnterTransition under the name EffectLambda uses (nothing is animated).
public class EnterSpec {
}
