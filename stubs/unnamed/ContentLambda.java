package unnamed;

// Stand-in for the body of an AnimatedContent child under the name EffectLambda uses: the
// content composed for its target state.
public final class ContentLambda implements ComposeContent {
    public final Object target;
    public final ContentSlot content;
    public final SpecFactory scope;
    public final ComposableLambdaFn body;

    public ContentLambda(Object target, ContentSlot content, SpecFactory scope, ComposableLambdaFn body) {
        this.target = target;
        this.content = content;
        this.scope = scope;
        this.body = body;
    }

    @Override
    public Object invoke(Object visibilityScope, Object composer, Object changed) {
        return content.invoke(visibilityScope, target, composer, 0);
    }
}
