package unnamed;

// Stand-in for the content of AnimatedContent (a composable of the scope and a state) under the name EffectLambda uses.
public interface ContentSlot extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
