package unnamed;

/** Stand-in for navigation-compose's NavHost content lambda (kind 15): the entry's destination content. */
public final class SwitchLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Option entry;
    public final EnterExitScope scope;
    public final byte kind;

    public SwitchLambda(Option entry, EnterExitScope scope, byte kind) {
        this.entry = entry;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return entry.content.invoke(scope, entry, composer, 0);
    }
}
