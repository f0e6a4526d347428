package unnamed;

// Stand-in for kotlin.reflect.KCallable (what a method reference is) under the name ScreenLambda uses.
public interface CallableRef {
}
