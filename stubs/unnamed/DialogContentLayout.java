package unnamed;

/**
 * Stand-in for Compose UI's DialogLayout: the ComposeView inside a
 * dialog window; p holds the content, e() composes it (t: whether the content is set).
 */
public class DialogContentLayout extends ComposeView {
    public final StateRef p = new StateRef(CloseUtils.b);
    public boolean t;

    public DialogContentLayout(android.content.Context context) {
        super(context);
    }

    public void e() {
        setContent(new ComposableLambdaFn(-1338939603, true, (kotlin.jvm.functions.Function2<Object, Object, Object>)
                (composer, changed) -> ((kotlin.jvm.functions.Function2) p.getValue()).invoke(composer, 0)));
    }
}
