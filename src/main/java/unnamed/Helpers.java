/*
 * Static Java entry points to coroutine, Result and composition functions. As an instance, the
 * class is a base that carries a kind and a key. The suspend entry points return either their
 * result or the suspension marker.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

// Merged helpers; the coroutine ones hand on to kotlin's and kotlinx.coroutines' own functions; spacer = Spacer.
// As an instance: the base of Compose UI text's font wrappers (TypefaceKey), keyed by getKey.
public class Helpers {
    /**
     * Set once at construction and never changed.
     */
    public final int kind;

    public Helpers(int kind) {
        this.kind = kind;
    }

    public Object getKey() {
        // The base itself has no key.
        return null;
    }

    /** ViewModelProvider's defaultCreationExtras: the owner's own defaults, or none. */
    public static androidx.lifecycle.viewmodel.CreationExtras defaultCreationExtras(androidx.lifecycle.ViewModelStoreOwner owner) {
        // Owners that supply no defaults get CreationExtras.Empty, so a factory that reads extras
        // finds none.
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return ResultUtils.failure(exception);
    }

    /** Spacer(modifier). */
    public static void spacer(Composer composer, Object modifier) {
        // Lays out nothing but the modifier, so the spacer's size comes only from modifier.
        composer.layout(null, modifier, null, null);
    }

    /** updateChangedFlags (the stand-in composer reads no flags). */
    public static int adjustChangedFlags(int flags) {
        // Returns flags unchanged.
        return flags;
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        // Cancels the scope's Job; a scope without a Job makes cancel throw IllegalStateException.
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        // Returns only when block and every child launched in it have finished; a child's failure
        // cancels the rest and is rethrown.
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
