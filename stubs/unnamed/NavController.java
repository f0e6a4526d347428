package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for androidx.navigation's NavController with type-safe routes: a back stack of
 * entries, each a route object shown by the content registered for the route's class. The top
 * entry is shown (visibleEntries is read by NavHost, so a change recomposes); a back press pops it
 * while more than one is on the stack.
 */
public final class NavController implements BaseComponentActivity.BackCallback {
    /** The creation-extras key under which a route's view model finds its route object. */
    public static final CreationExtras.Key<Object> ROUTE = new CreationExtras.Key<Object>() {
    };

    final BaseComponentActivity activity;
    private final HashMap<Class<?>, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>> destinations = new HashMap<>();
    private final ArrayList<Option> backStack = new ArrayList<>();
    public final StateRef visibleEntries = new StateRef(List.of());

    public NavController(BaseComponentActivity activity) {
        this.activity = activity;
        activity.backCallbacks.add(this);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            for (Option entry : new ArrayList<>(backStack)) {
                entry.updateState();
            }
        });
    }

    /** composable<Route> { entry -> … }: content takes (AnimatedContentScope, entry, composer, changed). */
    public void composable(Class<?> routeClass, kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> content) {
        destinations.put(routeClass, content);
    }

    public void navigate(Object route) {
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> content = destinations.get(route.getClass());
        if (content == null) {
            throw new IllegalArgumentException("No destination for " + route);
        }
        backStack.add(new Option(this, route, content));
        changed();
    }

    /** navigate(route) { popUpTo(start) { saveState }; launchSingleTop }: a top-level switch. */
    public void navigateTop(Object route) {
        // Popped entries are destroyed and their view models cleared, so unlike saveState nothing
        // is kept for a later return to that route.
        while (backStack.size() > 1) {
            backStack.remove(backStack.size() - 1).destroy();
        }
        if (backStack.isEmpty() || !backStack.get(0).route.equals(route)) {
            navigate(route);
        } else {
            changed();
        }
    }

    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1).destroy();
        changed();
        return true;
    }

    /** The topmost entry of route (a tab's, whose view models its pages share), or none. */
    public Option getBackStackEntry(Object route) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (backStack.get(i).route.equals(route)) {
                return backStack.get(i);
            }
        }
        return null;
    }

    public Option currentEntry() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    private void changed() {
        for (int i = 0; i < backStack.size(); i++) {
            Option entry = backStack.get(i);
            entry.maxState = i == backStack.size() - 1 ? Lifecycle.State.RESUMED : Lifecycle.State.CREATED;
            entry.updateState();
        }
        // Holds only the top entry, whereas the library's visibleEntries also keeps an entry that
        // is still animating out.
        visibleEntries.setValue(List.copyOf(backStack.subList(Math.max(0, backStack.size() - 1), backStack.size())));
    }

    @Override
    public boolean isEnabled() {
        return backStack.size() > 1;
    }

    @Override
    public void handleOnBackPressed() {
        popBackStack();
    }
}
