package unnamed;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Stand-in for Compose UI's DialogWrapper and Popup (and Material's ModalBottomSheet window): a
 * real Android Dialog whose content view is a ComposeView composing the given content as a
 * subcomposition of the caller's (its locals, recomposed with it). It is shown while its
 * composable stays in the composition (remembered: a() shows it, c() dismisses it); back, a
 * touch outside or cancel() ask onDismissRequest instead of closing it by themselves.
 */
public class DialogWindow extends Dialog implements RememberObserver {
    public final ComposeView content;
    public Object onDismissRequest;
    final StateRef body = new StateRef(null);

    public DialogWindow(android.view.View host, ComposeView content, int gravity) {
        super(host.getContext());
        this.content = content;
        content.setTag(app.veltetor.R.id.view_tree_lifecycle_owner, ViewTreeLookup.findLifecycleOwner(host));
        // Only the lifecycle and saved-state registry owners are copied here, onto the content
        // view; Compose's DialogWrapper also sets the view-model store owner.
        content.setTag(app.veltetor.R.id.view_tree_saved_state_registry_owner,
                ViewTreeLookup.find(host, app.veltetor.R.id.view_tree_saved_state_registry_owner));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(content);
        Window window = getWindow();
        window.setGravity(gravity);
        if (gravity == Gravity.BOTTOM) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // No DialogProperties are taken here, so a touch outside always reaches cancel() and
        // onDismissRequest; Compose honours dismissOnClickOutside.
        setCanceledOnTouchOutside(true);
    }

    /** Shows content (a composable (Composer, Int) body) in a dialog for as long as the caller composes this. */
    public static DialogWindow show(Composer composer, Object onDismissRequest, int gravity, Object content) {
        composer.startGroup(-1416582364);
        Object window = composer.rememberedValue();
        if (window == Composer.EMPTY) {
            ComposeView view = new ComposeView(composer.context);
            view.setParentCompositionContext(new ParentComposition(composer.composition, composer.locals));
            DialogWindow dialog = new DialogWindow(composer.composition.host, view, gravity);
            view.setContent(new ComposableLambdaFn(0, true, (kotlin.jvm.functions.Function2<Object, Object, Object>)
                    (c, changed) -> ((kotlin.jvm.functions.Function2) dialog.body.getValue()).invoke(c, 0)));
            window = dialog;
            composer.updateRememberedValue(window);
        }
        DialogWindow dialog = (DialogWindow) window;
        dialog.onDismissRequest = onDismissRequest;
        dialog.body.setValue(content);
        composer.endGroup();
        return dialog;
    }

    @Override
    public void cancel() {
        if (onDismissRequest != null) {
            ((kotlin.jvm.functions.Function0) onDismissRequest).invoke();
        }
    }

    @Override
    public void a() {
        show();
    }

    @Override
    public void c() {
        dismiss();
        content.disposeComposition();
    }

    @Override
    public void d() {
        c();
    }
}
