package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.Gravity;

/**
 * Stand-in holder for Material3's ModalBottomSheet: a shows content
 * (a ColumnScope body) under a drag handle (by default BottomSheetDefaults.DragHandle) in a
 * dialog at the bottom of the window, in containerColor with rounded corners, for as long as it
 * is composed; back or a touch outside asks onDismissRequest. f = rememberModalBottomSheetState.
 */
public final class ModalBottomSheets {
    static final RoundedShape SHEET_SHAPE = new RoundedShape(28f, false);

    public static void a(Function0 onDismissRequest, fg2 modifier, BottomSheetState sheetState, float sheetMaxWidth, boolean gesturesEnabled,
            Object shape, long containerColor, long contentColor, long scrimColor, Object tonalElevation, Object dragHandle,
            Object windowInsets, Object content, id1 composer, int changed, int defaults) {
        // sheetState, sheetMaxWidth, gesturesEnabled, scrimColor, tonalElevation and windowInsets
        // go unused, so there is no drag gesture, width cap or animation, unlike Material3.
        Object sheetShape = shape != null ? shape : SHEET_SHAPE;
        DialogWindow.show(composer, onDismissRequest, Gravity.BOTTOM, (kotlin.jvm.functions.Function2<Object, Object, Object>)
                (c, ch) -> {
                    Composer cc = (Composer) c;
                    cc.layout(new ColumnPolicy(wd4.c, BoxAlign.START), Modifier.of(modifier).then(new Modifier.Fill(1f, Float.NaN))
                            .then(new Modifier.Background(containerColor, sheetShape)).then(new Modifier.Clip(sheetShape)),
                            ComposeScope.INSTANCE, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c2, ch2) -> {
                                Composer inner = (Composer) c2;
                                inner.layout(new BoxPolicy(BoxAlign.CENTER, false), new Modifier.Fill(1f, Float.NaN), ComposeScope.INSTANCE,
                                        dragHandle != null ? dragHandle : DEFAULT_HANDLE);
                                Widgets.withContentColor(contentColor, content, ComposeScope.INSTANCE, inner);
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                });
    }

    /** BottomSheetDefaults.DragHandle(). */
    static final SheetDragHandleLambdas DEFAULT_HANDLE = new SheetDragHandleLambdas((byte) 22);

    public static BottomSheetState f(mc1 confirmValueChange, id1 composer, int changed, int defaults) {
        // Plain remember, not rememberSaveable as in Material3, so the state does not survive
        // recreation.
        return (BottomSheetState) composer.remember(new Object[0], (kotlin.jvm.functions.Function0<Object>) () -> new BottomSheetState(confirmValueChange));
    }
}
