/*
 * Runs the app's single Compose screen and acts as the holder of its per-activity injection
 * component. The component provider is created lazily under a lock and shared by the default
 * ViewModel factory, `initViewModelState` and `onDestroy`. `onCreate` must run edge-to-edge setup
 * before `initViewModelState`, because that method is the one that calls `super.onCreate`. It then
 * handles the launch intent and installs the Compose content. Touch events go through a filter,
 * which can hand an event back to the platform through the static `callSuperDispatchTouchEvent`.
 */
package app.veltetor;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import unnamed.InsetsBuilderFactory;
import unnamed.ComposableLambdaFn;
import unnamed.StringRes;
import unnamed.BarStyle;
import unnamed.EdgeToEdgeHelper;
import unnamed.ComposeView;
import unnamed.ContextAwareHelper;
import unnamed.RetainedComponentFactory;
import unnamed.ClickHandler;
import kotlin.jvm.internal.ClassReference;
import unnamed.RetainedComponentViewModel;
import unnamed.ViewModelStoreProvider;
import unnamed.FactoryEntryPoint;
import unnamed.IntentExtrasHandler;
import unnamed.RetainedComponentManager;
import unnamed.BaseComponentActivity;
import unnamed.PreferenceStore;
import unnamed.ViewModelFactory;
import unnamed.ComposeDefaults;
import unnamed.SavedStateHolder;
import unnamed.ActivityComponentProvider;
import unnamed.ModelStore;
import unnamed.Checks;
import unnamed.ClassRefs;
import unnamed.ActivityComponentImpl;
import unnamed.ComponentHolder;
import unnamed.PainterProvider;
import unnamed.ViewModelComponentBuilder;
import unnamed.Helpers;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.StyleLambda;
import unnamed.TransformFunction;
import unnamed.ViewTreeLookup;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import unnamed.InjectingFactory;
import unnamed.TouchEventFilter;
import unnamed.ContentLambda;
import unnamed.InjectionListener;
import unnamed.LaunchIntentHandler;

public final class MainActivity extends BaseComponentActivity implements ComponentHolder {

    public static final int INITIAL_STATE = 0;

    /**
     * Volatile so that the double-checked locking in `getActivityComponent` sees a fully built
     * provider from any thread.
     */
    public volatile ActivityComponentProvider activityComponent;
    public final Object lock = new Object();
    /**
     * Not read or written anywhere in this class.
     */
    public boolean initialized = false;
    public PreferenceStore contentHolder;
    public final TouchEventFilter touchDispatcher;

    public MainActivity() {

        // The helper may already have a context. In that case the listener is told at once, and it
        // is also added to the list for later notifications.
        InjectionListener listener = new InjectionListener(this);
        ContextAwareHelper helper = this.contextAwareHelper;
        BaseComponentActivity activity = helper.context;
        if (activity != null) {
            listener.onContextAvailable(activity);
        }
        helper.listeners.add(listener);

        touchDispatcher = new TouchEventFilter();
    }

    // Lets the touch filter fall back to the default dispatch.
    public static final boolean callSuperDispatchTouchEvent(MainActivity instance, MotionEvent motionEvent) {
        // Throws NullPointerException when the event is null, before any dispatch happens.
        motionEvent.getClass();

        return instance.superDispatchTouchEvent(motionEvent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();

        return touchDispatcher.dispatch(motionEvent, new TransformFunction(this, (byte) 23));
    }

    @Override
    public final ViewModelFactory getDefaultFactory() {
        // `requireNonNull` below throws if the lazy default factory yields null.
        ViewModelFactory defaultFactory = (ViewModelFactory) defaultFactoryLazy.getValue();
        ActivityComponentImpl component = (ActivityComponentImpl) Checks.getEntryPoint(this, FactoryEntryPoint.class);
        // Wraps the default factory so that ViewModels listed in the component's keys are built
        // through a component created from the singleton and retained components. Other ViewModels
        // still go to the default factory.
        return new InjectingFactory(
                component.viewModelKeys(),
                Objects.requireNonNull(defaultFactory),
                new ViewModelComponentBuilder(component.singletonComponent, component.retainedComponent)
        );
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    public final ActivityComponentProvider getActivityComponent() {

        // Double-checked locking: only the first caller takes the lock and creates the provider,
        // and later calls return the same instance.
        if (activityComponent == null) {
            synchronized (lock) {
                if (activityComponent == null) {
                    activityComponent = new ActivityComponentProvider(this);
                }
            }
        }

        return activityComponent;
    }

    /**
     * Calls `super.onCreate`, then fetches the retained ViewModel from the activity's model store
     * and keeps its saved-state holder on the activity component.
     */
    public final void initViewModelState(Bundle bundle) {
        super.onCreate(bundle);
        ActivityComponentProvider activityComponent = getActivityComponent();

        RetainedComponentManager retainedManager = activityComponent.retainedManager;
        BaseComponentActivity activity = retainedManager.storeOwner;
        MainActivity mainActivity = retainedManager.context;
        RetainedComponentFactory factory = new RetainedComponentFactory(mainActivity, (byte) 0);
        ModelStore store = activity.getModelStore();
        CreationExtras extras = Helpers.defaultCreationExtras(activity);
        extras.getClass();
        ViewModelStoreProvider provider = new ViewModelStoreProvider(store, factory, extras);
        ClassReference viewModelClass = ClassRefs.classOf(RetainedComponentViewModel.class);
        // Local and anonymous classes have no qualified name, so a null here takes the error path
        // at the end instead of building a key.
        String viewModel = viewModelClass.getQualifiedName();
        if (viewModel != null) {
            // Same key format as androidx `ViewModelProvider`'s default key, so any lookup by that
            // default key reaches this same stored instance.
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModel);
            SavedStateHolder holder = ((RetainedComponentViewModel) provider.get(viewModelClass, key)).savedStateHolder;
            activityComponent.savedStateHolder = holder;

            // Extras are set only once per holder. `onDestroy` nulls them again, so the next
            // activity instance can install its own.
            if (holder.extras == null) {
                CreationExtras defaultExtras = activityComponent.activity.getDefaultExtras();
                // Only a ComponentActivity-based holder may take the extras; any other case is
                // reported as a state error.
                if (holder.isComponentActivity) {
                    holder.extras = (MutableCreationExtras) defaultExtras;
                    return;
                }
                ClickHandler.stateError("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            return;
        }
        ClickHandler.argumentError("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final void onCreate(Bundle instance) {

        // Both bars get identical `BarStyle` values. This must happen before `initViewModelState`,
        // which calls `super.onCreate`.
        BarStyle navigationBarStyle = new BarStyle(0, 0, 0, new StyleLambda((byte) 29));
        EdgeToEdgeHelper.enable(this, new BarStyle(0, 0, 0, new StyleLambda((byte) 29)), navigationBarStyle);
        initViewModelState(instance);
        // Both handlers see the launch intent; `onNewIntent` repeats this for intents delivered to
        // a running instance.
        LaunchIntentHandler.handle(getIntent());
        IntentExtrasHandler.handle(getIntent());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            InsetsBuilderFactory.applyWindowDefaults(getWindow());
        }

        // The boolean and the lambda are passed to `ComposableLambdaFn` as its content; the number
        // is left as is.
        ComposableLambdaFn content = new ComposableLambdaFn(809822961, true, new ContentLambda(this, (byte) 15));

        // A `ComposeView` may already be the first child of the content root, for example when
        // `onCreate` runs again on the same window. If so, it gets the new content instead of a
        // second view being added.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {

            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);

            View decorView = getWindow().getDecorView();

            // These three tags are set only where no owner is already registered on the decor
            // view, so Compose can find this activity as its lifecycle, ViewModel-store and
            // saved-state owner.
            if (ViewTreeLookup.findLifecycleOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (PainterProvider.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (StringRes.findSavedStateOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }

            setContentView(composeView, ComposeDefaults.defaultLayoutParams);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The holder is null if `initViewModelState` never reached the point of storing it, and
        // then there is nothing to clear.
        SavedStateHolder holder = getActivityComponent().savedStateHolder;
        if (holder == null) {
            return;
        }
        holder.extras = null;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();

        super.onNewIntent(intent);

        // Replaces the stored intent so later `getIntent` calls return this one rather than the
        // launch intent.
        setIntent(intent);

        LaunchIntentHandler.handle(intent);
        IntentExtrasHandler.handle(intent);
    }

    /**
     * Private bridge that lets the static helper call the superclass dispatch, which bypasses the
     * touch filter.
     */
    private boolean superDispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }
}
