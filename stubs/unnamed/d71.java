package unnamed;

// Stand-in holder for Compose's Updater.set under its obfuscated name: V = set, R = the key-hash step's tail,
// f = LifecycleResumeEffect; m = kotlinx.coroutines' SupervisorJob() (merged here).
public final class d71 {
    public static void V(Object setter, id1 composer, Object value) {
        composer.set(setter, value);
    }

    /**
     * LifecycleResumeEffect(key, effects): on each ON_RESUME of LocalLifecycleOwner (or at once,
     * if it is resumed) effects runs on a ResumeScope; what its onPauseOrDispose was given runs
     * on the next ON_PAUSE or when the effect leaves the composition.
     */
    public static void f(Object key, mc1 effects, id1 composer, int changed) {
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) composer.consume(CompositionLocal.LIFECYCLE_OWNER);
        composer.disposableEffect(key, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            ResumeScope resume = new ResumeScope();
            androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    effects.h(resume);
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) {
                    resume.pause();
                }
            };
            if (owner != null) {
                owner.getLifecycle().addObserver(observer);
            } else {
                // With no lifecycle owner the effects run once at once, and their pause block runs
                // only on disposal. Compose's LifecycleResumeEffect instead requires
                // LocalLifecycleOwner to be provided.
                effects.h(resume);
            }
            return (DisposableEffectResult) () -> {
                if (owner != null) {
                    owner.getLifecycle().removeObserver(observer);
                }
                resume.pause();
            };
        });
    }

    /** LifecycleResumePauseEffectScope: onPauseOrDispose keeps what to run on pause. */
    public static final class ResumeScope {
        private Object onPause;

        public Object onPauseOrDispose(Object block) {
            onPause = block;
            return this;
        }

        void pause() {
            Object block = onPause;
            onPause = null;
            if (block != null) {
                ((kotlin.jvm.functions.Function0) block).invoke();
            }
        }
    }

    /** Nothing is left to do after the key hash is set (the stand-in applies setters at once). */
    public static void R(id1 composer) {
    }

    public static kotlinx.coroutines.CompletableJob m() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }
}
