package unnamed;

import app.veltetor.MainActivity;

/**
 * Kind 15: MainActivity's content, the app's root screen. Built from a target, content, scope and
 * body (EffectLambda), it is the body of an AnimatedContent child: the content composed for its
 * target state.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>, ComposeContent {
    public final Object receiver;
    public final byte kind;
    public final ContentSlot content;

    public ContentLambda(Object receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
        this.content = null;
    }

    public ContentLambda(Object target, ContentSlot content, SpecFactory scope, ComposableLambdaFn body) {
        this.receiver = target;
        this.kind = 0;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppRoot.content((MainActivity) receiver, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        return content.invoke(visibilityScope, receiver, composer, 0);
    }
}
