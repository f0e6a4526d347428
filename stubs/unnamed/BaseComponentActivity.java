package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.ArrayList;

/**
 * Stand-in for androidx.activity's ComponentActivity, under the name the decompiled activity
 * extends: an Activity that is a LifecycleOwner, keeps its ViewModelStore across configuration
 * changes, tells its context-aware listeners when its context is ready (before onCreate), and
 * hands back presses to the last enabled back callback before finishing, and hands activity
 * results and permission answers to the callbacks that asked for them.
 */
public class BaseComponentActivity extends Activity
        implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    public final kotlin.Lazy<Object> defaultFactoryLazy = kotlin.LazyKt.lazy(() -> new DefaultFactory(this));
    /** OnBackPressedDispatcher's callbacks: the last enabled one takes a back press. */
    public final ArrayList<BackCallback> backCallbacks = new ArrayList<>();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ModelStore modelStore;
    /**
     * These callbacks are kept only in memory, so an answer that arrives after the activity is
     * recreated finds none and is dropped; androidx's ActivityResultRegistry saves pending
     * requests and delivers them to re-registered launchers.
     */
    private final java.util.HashMap<Integer, kotlin.jvm.functions.Function1<Object, Object>> resultCallbacks = new java.util.HashMap<>();
    private int nextRequest = 1;

    /** ActivityResultRegistry's launch: intent is started for its result, which onResult gets (null when cancelled). */
    public void startForResult(android.content.Intent intent, kotlin.jvm.functions.Function1<android.content.Intent, Object> onResult) {
        int code = nextRequest++;
        resultCallbacks.put(code, data -> onResult.invoke((android.content.Intent) data));
        startActivityForResult(intent, code);
    }

    /** RequestPermission's launch: onResult gets whether permission was granted. */
    public void requestPermission(String permission, kotlin.jvm.functions.Function1<Boolean, Object> onResult) {
        int code = nextRequest++;
        resultCallbacks.put(code, granted -> onResult.invoke((Boolean) granted));
        requestPermissions(new String[] {permission}, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        kotlin.jvm.functions.Function1<Object, Object> callback = resultCallbacks.remove(requestCode);
        if (callback != null) {
            callback.invoke(resultCode == RESULT_OK ? data : null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        kotlin.jvm.functions.Function1<Object, Object> callback = resultCallbacks.remove(requestCode);
        if (callback != null) {
            callback.invoke(grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
    }

    /** An OnBackPressedCallback. */
    public interface BackCallback {
        boolean isEnabled();

        void handleOnBackPressed();
    }

    /**
     * An AndroidViewModelFactory, where ComponentActivity supplies a SavedStateViewModelFactory.
     */
    private static final class DefaultFactory extends ViewModelProvider.AndroidViewModelFactory implements ViewModelFactory {
        DefaultFactory(Activity activity) {
            super(activity.getApplication());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextAwareHelper.dispatchOnContextAvailable(this);
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        contextAwareHelper.context = null;
        if (!isChangingConfigurations()) {
            getModelStore().clear();
        }
        super.onDestroy();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return getModelStore();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        for (int i = backCallbacks.size() - 1; i >= 0; i--) {
            BackCallback callback = backCallbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public ModelStore getModelStore() {
        if (modelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            modelStore = retained instanceof ModelStore ? (ModelStore) retained : new ModelStore();
        }
        return modelStore;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return getModelStore();
    }

    public ViewModelFactory getDefaultFactory() {
        return (ViewModelFactory) defaultFactoryLazy.getValue();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return getDefaultFactory();
    }

    /** The creation extras ComponentActivity hands its factories: the application. */
    public CreationExtras getDefaultExtras() {
        // Only the application is set here; ComponentActivity also adds the saved-state registry
        // owner, the view-model store owner and the intent's extras as default arguments.
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        return extras;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return getDefaultExtras();
    }
}
