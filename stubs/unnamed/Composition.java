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
public class Composition implements DisposableComposition {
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
    /** The composition this one is a subcomposition of (a dialog's), whose locals it starts from. */
    private final ParentComposition parent;
    private final ArrayList<Composition> children = new ArrayList<>();

    public Composition(ViewGroup host) {
        this(host, null);
    }

    public Composition(ViewGroup host, ParentComposition parent) {
        this.host = host;
        this.composer = new id1(this);
        this.parent = parent;
        if (parent != null) {
            parent.composition.children.add(this);
        }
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
        // The pass is posted to the main looper at once rather than waiting for the next frame, as
        // Compose's Recomposer does.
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
            composer.compose(root, host, parent != null ? parent.locals : LocalsMap.EMPTY, content);
        } finally {
            current = outer;
        }
        composer.dispatchEffects();
        // Subcompositions recompose with their parent, as their content may read what it passed.
        for (Composition child : new ArrayList<>(children)) {
            child.invalidate();
        }
    }

    /** Disposes the composition. */
    @Override
    public void a() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (parent != null) {
            parent.composition.children.remove(this);
        }
        for (StateRef state : reads) {
            state.forget(this);
        }
        composer.forgetAll(root);
        host.removeAllViews();
    }
}
