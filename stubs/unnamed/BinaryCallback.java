package unnamed;

// Stand-in for Kotlin's Function2 under the name ScreenLambda uses (a suspend block or a composable body).
public interface BinaryCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
