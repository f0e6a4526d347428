package unnamed;

// Stand-in for AnimatedContentTransitionScope (what a transitionSpec is run on) under the name EffectLambda uses.
public class SpecFactory {
}
