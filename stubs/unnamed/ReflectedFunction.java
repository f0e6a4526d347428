package unnamed;

// Stand-in for kotlin.reflect.KFunction (what a function reference also is).
public interface ReflectedFunction {
}
