package unnamed;

// Stand-in holder for activity-compose's BackHandler under its obfuscated name (G): while composed
// and enabled (defaults bit 1: true), a back press calls onBack.
public final class zc2 {
    public static void G(boolean enabled, bc1 onBack, id1 composer, int changed, int defaults) {
        boolean active = (defaults & 1) != 0 || enabled;
        if (!(composer.context instanceof BaseComponentActivity)) {
            return;
        }
        BaseComponentActivity activity = (BaseComponentActivity) composer.context;
        composer.disposableEffect(onBack, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            BaseComponentActivity.BackCallback callback = new BaseComponentActivity.BackCallback() {
                @Override
                public boolean isEnabled() {
                    return active;
                }

                @Override
                public void handleOnBackPressed() {
                    onBack.invoke();
                }
            };
            activity.backCallbacks.add(callback);
            return (DisposableEffectResult) () -> activity.backCallbacks.remove(callback);
        });
    }
}
