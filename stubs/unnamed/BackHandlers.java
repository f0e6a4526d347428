package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in holder: G = activity-compose's BackHandler(enabled, onBack;
 * $default mask, bit 0 leaving enabled true): while composed, a back press on the host activity
 * goes to the current onBack.
 */
public final class BackHandlers {
    public static void G(boolean enabled, Function0 onBack, id1 composer, int changed, int defaults) {
        boolean on = (defaults & 1) != 0 || enabled;
        StateRef current = composer.rememberUpdated(onBack);
        android.content.Context context = composer.context;
        while (!(context instanceof BaseComponentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        BaseComponentActivity activity = context instanceof BaseComponentActivity ? (BaseComponentActivity) context : null;
        composer.disposableEffect(on, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            BaseComponentActivity.BackCallback callback = new BaseComponentActivity.BackCallback() {
                @Override
                public boolean isEnabled() {
                    return on;
                }

                @Override
                public void handleOnBackPressed() {
                    ((kotlin.jvm.functions.Function0) current.getValue()).invoke();
                }
            };
            // With no activity found the callback is just dropped; activity-compose's BackHandler
            // throws when no back dispatcher owner is provided.
            if (activity != null) {
                activity.backCallbacks.add(callback);
            }
            return (DisposableEffectResult) () -> {
                if (activity != null) {
                    activity.backCallbacks.remove(callback);
                }
            };
        });
    }
}
