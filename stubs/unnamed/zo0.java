package unnamed;

/**
 * Stand-in for Compose UI's DialogLayout under its obfuscated name: the ComposeView inside a
 * dialog window; p holds the content, e() composes it (t: whether the content is set).
 */
public class zo0 extends ComposeView {
    public final StateRef p = new StateRef(CloseUtils.b);
    public boolean t;

    public zo0(android.content.Context context) {
        super(context);
    }

    public void e() {
        setContent(new ComposableLambdaFn(-1338939603, true, (kotlin.jvm.functions.Function2<Object, Object, Object>)
                (composer, changed) -> ((kotlin.jvm.functions.Function2) p.getValue()).invoke(composer, 0)));
    }
}
