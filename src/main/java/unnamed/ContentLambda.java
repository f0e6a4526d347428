/*
 * One class serves two roles, chosen by constructor. The two-argument invoke composes AppRoot
 * content for a MainActivity receiver. The three-argument invoke passes the visibility scope, the
 * stored target and the composer to content. The byte constructor leaves content, scope and body
 * null, while the four-argument constructor sets kind to 0.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.veltetor.MainActivity;

/**
 * Merged composable lambdas: kind 15 is MainActivity's content, the app's root screen; the other
 * constructor makes the body of an AnimatedContent child (EffectLambda), the content composed for
 * its target state.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object receiver;
    public final byte kind;
    public final Function4 content;
    public final SpecFactory scope;
    public final ComposableLambdaFn body;

    public ContentLambda(Object receiver, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
        this.content = null;
        this.scope = null;
        this.body = null;
    }

    public ContentLambda(Object target, Function4 content, SpecFactory scope, ComposableLambdaFn body) {
        this.receiver = target;
        this.kind = 0;
        this.content = content;
        this.scope = scope;
        this.body = body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppRoot.content((MainActivity) receiver, (Composer) composer);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        // The incoming changed flags are not forwarded; content receives 0 in their place.
        return content.invoke(visibilityScope, receiver, composer, 0);
    }
}
