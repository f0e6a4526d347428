package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for the Compose runtime's Composition and Recomposer: holds the root group of one
 * content lambda and recomposes it from the root on the main looper whenever a state it read
 * changes. a() disposes it (its remembered values are forgotten, its views removed).
 */
public class Composition implements r80 {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The composition whose pass is running on the main thread, if any. */
    static Composition current;

    public final ViewGroup host;
    final Composer composer;
    private final Composer.Group root = new Composer.Group(0, null);
    private final ArrayList<StateRef> reads = new ArrayList<>();
    private Object content;
    private boolean scheduled;
    private boolean disposed;

    public Composition(ViewGroup host) {
        this.host = host;
        this.composer = new id1(this);
    }

    public void setContent(Object content) {
        this.content = content;
        recompose();
    }

    /** Called by a state this composition read when its value changes. */
    void invalidate() {
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        MAIN.post(this::recompose);
    }

    void read(StateRef state) {
        if (!reads.contains(state)) {
            reads.add(state);
            state.readBy(this);
        }
    }

    void recompose() {
        synchronized (this) {
            scheduled = false;
        }
        if (disposed || content == null) {
            return;
        }
        for (StateRef state : reads) {
            state.forget(this);
        }
        reads.clear();
        Composition outer = current;
        current = this;
        try {
            composer.compose(root, host, LocalsMap.EMPTY, content);
        } finally {
            current = outer;
        }
        composer.dispatchEffects();
    }

    /** Disposes the composition. */
    @Override
    public void a() {
        if (disposed) {
            return;
        }
        disposed = true;
        for (StateRef state : reads) {
            state.forget(this);
        }
        composer.forgetAll(root);
        host.removeAllViews();
    }
}
