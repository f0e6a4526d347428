package unnamed;

// Stand-in for the Compose runtime's MutableState under the name the Kotlin files use.
public interface MutableValue extends MutableState {
}
