package unnamed;

// Stand-in for Kotlin's Function0 under the name ScreenLambda uses (click handlers, providers).
public interface Callback extends kotlin.jvm.functions.Function0<Object> {
}
