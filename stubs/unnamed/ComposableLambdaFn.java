package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stand-in for the Compose runtime's ComposableLambdaImpl: a composable lambda of any arity whose
 * body runs inside a group keyed by key. The composer is the next-to-last argument. block is a
 * Kotlin FunctionN (or one of the decompiled names for one) of the same arity.
 */
public class ComposableLambdaFn implements qc1, rc1, Function4<Object, Object, Object, Object, Object>, LambdaHandle, ComposableBlock {
    public final int key;
    public Object block;

    /**
     * tracked is ignored in this stub; Compose's ComposableLambdaImpl uses it to keep a recompose
     * scope, so that the lambda alone can recompose when state it read changes.
     */
    public ComposableLambdaFn(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    private Object call(Object... args) {
        Composer composer = (Composer) args[args.length - 2];
        // A plain group keyed by key is opened here. ComposableLambdaImpl opens a restart group
        // and folds its own change bits into changed, so in this stub the body never restarts by
        // itself and changed reaches it untouched.
        composer.startGroup(key);
        Object result;
        // A caller passing a scope to a body that takes none (or none to one that takes a scope) is
        // matched to the body's arity: slots call content lambdas of either kind.
        boolean two = block instanceof kotlin.jvm.functions.Function2;
        boolean three = block instanceof kotlin.jvm.functions.Function3;
        switch (args.length) {
            case 2:
                result = two || !three ? ((kotlin.jvm.functions.Function2) block).invoke(args[0], args[1])
                        : ((kotlin.jvm.functions.Function3) block).invoke(null, args[0], args[1]);
                break;
            case 3:
                result = three || !two ? ((kotlin.jvm.functions.Function3) block).invoke(args[0], args[1], args[2])
                        : ((kotlin.jvm.functions.Function2) block).invoke(args[1], args[2]);
                break;
            default:
                result = ((kotlin.jvm.functions.Function4) block).invoke(args[0], args[1], args[2], args[3]);
                break;
        }
        composer.endGroup();
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return call(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return call(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return call(p1, p2, composer, changed);
    }

    @Override
    public Object f(Object composer, Object changed) {
        return call(composer, changed);
    }

    @Override
    public Object e(Object p1, Object composer, Object changed) {
        return call(p1, composer, changed);
    }
}
