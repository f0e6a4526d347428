package unnamed;

import app.veltetor.MainActivity;

/** Kind 15: MainActivity's content, the app's root screen. */
public final class ContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object receiver;
    public final byte kind;

    public ContentLambda(Object receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppRoot.content((MainActivity) receiver, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
