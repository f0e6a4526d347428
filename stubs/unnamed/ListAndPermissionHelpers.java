package unnamed;

import kotlin.jvm.functions.Function0;

// Stand-in holder: b = LazyColumn (content lists the items on a ListScope), a = ImageBitmap,
// P = rememberLauncherForActivityResult(RequestPermission(POST_NOTIFICATIONS)) (its launch as a Function0); the
// app's C (the launcher icon of an accent) and d (the notification prompt) hand on to the app.
public final class ListAndPermissionHelpers {
    public static int C(StatusColor color, boolean dark) {
        return StatusIcons.logoFor(color, dark);
    }

    public static Function0 P(mc1 onResult, id1 composer, int changed) {
        // Outside an activity (a composition hosted on another context) there is no one to ask.
        BaseComponentActivity activity = composer.context instanceof BaseComponentActivity ? (BaseComponentActivity) composer.context : null;
        // A ClickHandler, as DeferredAction's kind 3 takes the request it may make.
        return (ClickHandler) () -> {
            if (activity != null) {
                activity.requestPermission("android.permission.POST_NOTIFICATIONS", granted -> onResult.h(granted));
            }
            return kotlin.Unit.INSTANCE;
        };
    }

    public static void d(Function0 onConfirm, Function0 onDismiss, id1 composer, int changed) {
        NotificationPrompt.INSTANCE.dialog(onConfirm, onDismiss, composer);
    }

    /** ImageBitmap(width, height, config). */
    public static PlatformImageBitmap a(int width, int height, int config) {
        // The config argument is ignored and the bitmap is always ARGB_8888, unlike Compose, which
        // honours the given config.
        return new PlatformImageBitmap(android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888));
    }

    public static void b(int changed, int defaults, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, Object overscroll, mc1 content, id1 composer, LazyListScrollState state, fg2 modifier,
            FixedPaddingValues contentPadding, boolean reverseLayout) {
        // State, arrangements, alignment, reverseLayout, fling and overscroll are all ignored,
        // unlike LazyColumn.
        ListScope.lazyList(true, modifier, contentPadding, content, composer);
    }
}
