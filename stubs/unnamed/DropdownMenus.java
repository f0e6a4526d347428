package unnamed;

import kotlin.Unit;
import android.view.Gravity;

/**
 * Stand-in holder for Material3's DropdownMenu under the name AppearanceSettings uses: while
 * expanded, the content (a ColumnScope body) in the app's menu column (LayoutLambda) on
 * a surface in a popup window; back or a touch outside asks onDismissRequest.
 */
public final class DropdownMenus {
    static final RoundedShape MENU_SHAPE = new RoundedShape(4f, false);

    public static void a(boolean expanded, Object onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float elevation, Object content, Composer composer,
            int changed) {
        composer.startGroup(expanded ? 1 : 0);
        if (expanded) {
            DialogWindow.show(composer, onDismissRequest, Gravity.CENTER, (kotlin.jvm.functions.Function2<Object, Object, Object>)
                    (c, ch) -> {
                        Composer cc = (Composer) c;
                        FoundationScrollState scroll = scrollState instanceof FoundationScrollState ? (FoundationScrollState) scrollState
                                : (FoundationScrollState) cc.remember(new Object[0], (kotlin.jvm.functions.Function0<Object>) () -> new FoundationScrollState(0));
                        Widgets.surface(null, shape != null ? shape : MENU_SHAPE,
                                ColorValue.isSpecified(containerColor) ? containerColor : ColorValue.of(0xFFF3EDF7), 0L, null, null,
                                true, new LayoutLambda(Modifier.of(modifier), scroll, (ComposableLambdaFn) content), cc);
                        return Unit.INSTANCE;
                    });
        }
        composer.endGroup();
    }
}
