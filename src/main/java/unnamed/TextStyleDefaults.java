/*
 * Builds a default LazyListMeasurement once at class load, with zero constraints, vertical
 * orientation and empty lists. rememberTextStyle remembers a FactoryLambdas factory and passes it
 * with the saver LazyListScrollState.x to n71.U, which returns a LazyListScrollState.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class TextStyleDefaults {
    public static final LazyListMeasurement defaultStyle;

    static {
        EmptyLazyListMeasureResult resolver = new EmptyLazyListMeasureResult();
        kotlinx.coroutines.CoroutineScope scope = ChannelFactory.c(CoroutineContexts.f);
        UnitDensity density = ClickableModifiers.b();
        long constraints = ConstraintsFactory.b(0, 0, 0, 0, 15);
        defaultStyle = new LazyListMeasurement(null, 0, false, 0.0F, resolver, 0.0F, false, scope, density, constraints, 0, EmptyLists.f, 0, 0, 0, LayoutOrientation.Vertical, 0, 0);
    }

    public static final LazyListScrollState rememberTextStyle(id1 composer) {
        Object[] inputs = new Object[0];
        RuntimeSaver saver = LazyListScrollState.x;
        // Both composer.d calls always run because | does not short-circuit; the factory is
        // rebuilt only when either reports a change or the slot is empty.
        boolean invalid = composer.d(0) | composer.d(0);
        Object value = composer.K();
        if (invalid || value == j80.a) {
            value = new FactoryLambdas((byte) 10);
            composer.g0(value);
        }

        return (LazyListScrollState) n71.U(inputs, saver, (Function0) value, composer, 0);
    }
}
