package unnamed;

// Stand-in holder: materialize = Compose UI's materializeModifier; animatedContent =
// Transition.AnimatedContent (the content of the target state only, at once).
public final class ComposeFunctions {
    /**
     * transitionSpec is ignored, and content gets one shared scope instead of an
     * AnimatedContentScope per state.
     */
    public static void animatedContent(StateTransition transition, TransitionItem modifier, Object transitionSpec,
            Object contentAlignment, TransitionOptions content, Composer composer, int changed) {
        Object target = transition.targetState.getValue();
        composer.startMovableGroup(-1264453938, target);
        composer.layout(new BoxPolicy(contentAlignment, false), modifier, ComposeScope.INSTANCE,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) ->
                        ((kotlin.jvm.functions.Function4) content).invoke(ComposeScope.INSTANCE, target, c, 0));
        composer.endGroup();
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return Modifier.of(modifier).materialize(composer);
    }
}
