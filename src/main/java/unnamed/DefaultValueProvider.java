/*
 * Produces a value on demand from a kind byte fixed at construction, so one class serves as the
 * factory for many unrelated defaults: timestamps, singletons, fresh mutable objects, null, or an
 * error for a missing CompositionLocal. Each provide call runs the chosen branch again, so
 * branches that construct objects hand out a new instance every time, while singleton branches
 * return the same one.
 */
package unnamed;

import kotlin.Unit;

public final class DefaultValueProvider implements ValueSource {
    /**
     * Selects the branch in provide; any value outside 0 to 28, negative bytes included, falls
     * through to a new FallbackValue.
     */
    public final byte kind;

    @Override
    public final Object provide() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Each call takes a fresh System.nanoTime reading, boxed as a Long; it measures
                // intervals and is not wall-clock time.
                return System.nanoTime();
            case 1:
            case 2:
                return unit;
            case 3:
                return NullEntry.INSTANCE;
            case 4:
                return ClockProvider.INSTANCE.now();
            case 5:
                return EmptyEntry.INSTANCE;
            case 6:
                return BlankEntry.INSTANCE;
            case 7:
                return ZeroEntry.INSTANCE;
            case 8:
                return StateAndRangeHelpers.stateOf(StoreKind.Store);
            case 9:
                return new ComposeSymbols(3);
            case 10:
                return new OffsetPair(0, 0);
            // Kinds 11, 18 and 22 all yield null, so callers must accept a null result for them.
            case 11:
                return null;
            case 12:
                // Kinds 12 and 14 never return: the exception propagates to whoever called
                // provide, naming the CompositionLocal that has no value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13: {
                LocalValueKey key = Locals.KEY;
                return Alignments.DEFAULT;
            }
            case 14:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 15:
                return NoValue.INSTANCE;
            case 16:
                return new androidx.lifecycle.viewmodel.MutableCreationExtras();
            case 17: {
                RegistryBuilder builder = new RegistryBuilder((byte) 0);
                FactoryLambda factory = new FactoryLambda((byte) 22);
                // Each call makes a new builder, maps ItemType to the factory, and only then
                // builds.
                builder.register(TypeRefs.of(ItemType.class), factory);
                return builder.build();
            }
            case 18:
                return null;
            case 19: {
                // ChannelFactory.cancel runs on the new scope before it is returned, so the caller
                // gets a scope that has already been through that cancel call.
                kotlinx.coroutines.CoroutineScope scope = ChannelFactory.createScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
                ChannelFactory.cancel(scope, null);
                return scope;
            }
            case 20:
                return new TrackerList();
            case 21:
                return PaddingModifier.create();
            case 22:
                return null;
            case 23:
                // Kinds 23 and 28 each build a new JsonSerializerAdapter over the same
                // TextSerializer, so their results are distinct objects.
                return new JsonSerializerAdapter(TextSerializer.INSTANCE);
            case 24: {
                DispatcherBase dispatcher = DispatcherHolder.DEFAULT;
                return EmptyDispatcher.INSTANCE;
            }
            case 25:
                // stateOf is called anew on every call with a fresh AnimatedValue starting at 0f.
                return StateAndRangeHelpers.stateOf(new AnimatedValue(Float.valueOf(0.0F), SpacingFactory.DEFAULT, null, 12));
            case 26:
                // Boxed as an Integer 0, not as a Long or a Float.
                return 0;
            case 27:
                return EmptyCollection.INSTANCE;
            case 28:
                return new JsonSerializerAdapter(TextSerializer.INSTANCE);
            default:
                return new FallbackValue();
        }
    }

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    public DefaultValueProvider(Object owner, byte kind) {
        this.kind = kind;
    }
}
