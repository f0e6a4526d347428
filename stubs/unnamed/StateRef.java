package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Stand-in for the Compose runtime's snapshot mutable state (mutableStateOf), the one state class
 * behind every state name the decompiled files use. A read during a composition pass subscribes
 * that composition; a write of a different value makes it recompose on the main looper.
 */
public class StateRef implements fj2, MutableObservableState, MutableValue, ValueHolder, TransitionTargetState, TransitionAnimationState {
    private volatile Object value;
    private final ArrayList<Composition> readers = new ArrayList<>();

    public StateRef(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Composition composing = Composition.current;
        if (composing != null) {
            composing.read(this);
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        Composition[] toInvalidate;
        synchronized (readers) {
            toInvalidate = readers.toArray(new Composition[0]);
        }
        for (Composition composition : toInvalidate) {
            composition.invalidate();
        }
    }

    void readBy(Composition composition) {
        synchronized (readers) {
            readers.add(composition);
        }
    }

    void forget(Composition composition) {
        synchronized (readers) {
            readers.remove(composition);
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
