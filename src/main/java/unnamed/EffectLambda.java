/*
 * Composable Function2 whose behaviour is picked by opcode. Opcode 22 copies a State's current
 * value into an animatable's state. Opcode 0 is the body for one child of a state transition: it
 * remembers that child's transition bundle, exit spec, visibility flags and callbacks across
 * recompositions, then hands them to ValueEncoder.layout. Any other opcode passes captured
 * arguments straight to ValueEncoder.layout. Each branch reads only the fields filled by its
 * matching constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class EffectLambda extends ArityLambda implements Function2<Object, Object, Object>, BinaryCallback {

    public final byte opcode;
    public final Object target;
    public final StateTransition scope;
    public final Object transform;
    public final Function1 handler;
    public final Object spec;
    public final Object slot;
    public final ComposableLambdaFn body;

    /**
     * Opcode 0 constructor. target is the value this child stands for, and each branch compares it
     * with the transition's target state, current state and segment ends.
     */
    public EffectLambda(Object target, StateTransition scope, TransitionPair transform, Function1 handler, SpecFactory spec, Function4 slot, ComposableLambdaFn body) {
        super(2);
        this.opcode = 0;
        this.target = target;
        this.scope = scope;
        this.transform = transform;
        this.handler = handler;
        this.spec = spec;
        this.slot = slot;
        this.body = body;
    }

    /**
     * Constructor for the default branch. It stores the arguments of a direct ValueEncoder.layout
     * call.
     */
    public EffectLambda(StateTransition scope, Function1 handler, Modifier target, EnterSpec transform, ExitSpec spec, Function2 slot, ComposableLambdaFn body, int extra) {
        super(2);
        this.opcode = 1;
        this.scope = scope;
        this.handler = handler;
        this.target = target;
        this.transform = transform;
        this.spec = spec;
        this.slot = slot;
        this.body = body;
    }

    /** Opcode 22: a LaunchedEffect block that takes the animatable transform to the state target's value. */
    public EffectLambda(Object target, Object animated, Object unused, byte opcode) {
        super(2);
        this.opcode = opcode;
        this.target = target;
        this.transform = animated;
        this.scope = null;
        this.handler = null;
        this.spec = null;
        this.slot = null;
        this.body = null;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (opcode) {
            // Both arguments are ignored here.
            case 22:
                ((AnimatedValue) transform).state.setValue(((State) target).getValue());
                return Unit.INSTANCE;
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                TransitionPair pair = (TransitionPair) transform;
                SpecFactory factory = (SpecFactory) spec;
                // The body runs unless the low two bits of changed equal 2. With those bits at 2
                // it runs only when the composer is not skipping. For example, changed 0 or 1
                // always runs, while changed 2 may fall through to skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    final StateTransition scope = this.scope;
                    final ObservableState upper = scope.targetState;
                    final ObservableState lower = scope.currentState;
                    // The bundle is remembered and rebuilt only on first composition or when
                    // target's match with the transition's target state flips.
                    boolean targetChanged = composer.changed(SizeModifiers.areEqual(target, upper.getValue()));
                    Object remembered = composer.rememberedValue();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    if (targetChanged || remembered == empty) {
                        // There are three cases. If target is the target state and a pair was
                        // given, the bundle is built from that pair. If target is neither end of
                        // the current segment, it is built from a new pair of factory, segment
                        // initial and target. Otherwise it is built from the factory alone.
                        if (SizeModifiers.areEqual(target, upper.getValue()) && pair != null) {
                            remembered = (TransitionBundle) handler.invoke(pair);
                        } else if (!SizeModifiers.areEqual(target, scope.segment().initial()) && !SizeModifiers.areEqual(target, scope.segment().target())) {
                            remembered = (TransitionBundle) handler.invoke(new TransitionPair(factory, scope.segment().initial(), target));
                        } else {
                            remembered = (TransitionBundle) handler.invoke(factory);
                        }
                        composer.updateRememberedValue(remembered);
                    }
                    TransitionBundle bundle = (TransitionBundle) remembered;
                    // The exit spec is remembered, keyed on two booleans: whether target is the
                    // segment target and whether it is the target state.
                    boolean isSegmentTarget = SizeModifiers.areEqual(scope.segment().target(), target);
                    boolean isUpper = SizeModifiers.areEqual(target, upper.getValue());
                    boolean segmentChanged = composer.changed(isSegmentTarget);
                    boolean anyChanged = composer.changed(isUpper) | segmentChanged;
                    Object exitValue = composer.rememberedValue();
                    if (anyChanged || exitValue == empty) {
                        // The result is ExitSpec.NONE when target is the segment target, or when
                        // it is the target state and a pair exists. Otherwise it is the exit of a
                        // freshly built bundle, using the pair order (target, segment initial)
                        // when target is neither segment end.
                        exitValue = !SizeModifiers.areEqual(scope.segment().target(), target) && (!SizeModifiers.areEqual(target, upper.getValue()) || pair == null)
                                ? !SizeModifiers.areEqual(target, scope.segment().initial()) && !SizeModifiers.areEqual(target, scope.segment().target())
                                ? ((TransitionBundle) handler.invoke(new TransitionPair(factory, target, scope.segment().initial()))).exit
                                : ((TransitionBundle) handler.invoke(factory)).exit
                                : ExitSpec.NONE;
                        composer.updateRememberedValue(exitValue);
                    }
                    ExitSpec key = (ExitSpec) exitValue;
                    Object flagsValue = composer.rememberedValue();
                    // The flags object is created once, seeded with whether target is the current
                    // state. Later compositions update its two values below instead of replacing
                    // it.
                    if (flagsValue == empty) {
                        flagsValue = new VisibilityFlags(SizeModifiers.areEqual(target, lower.getValue()));
                        composer.updateRememberedValue(flagsValue);
                    }
                    VisibilityFlags flags = (VisibilityFlags) flagsValue;
                    EnterSpec source = bundle.enter;
                    // The bundle's layer value and target go into a keyed modifier, and the
                    // visibility flags are chained after it.
                    Modifier modifier = new KeyedLayerModifier(bundle.layer.value(), target);
                    boolean isCurrent = SizeModifiers.areEqual(target, lower.getValue());
                    flags.current.setValue(isCurrent);
                    // True only when target is the transition's target state but neither its
                    // current state nor the source's current target.
                    boolean leaving = SizeModifiers.areEqual(target, upper.getValue())
                            && !SizeModifiers.areEqual(target, lower.getValue())
                            && !SizeModifiers.areEqual(target, scope.source.currentTarget());
                    flags.leaving.setValue(leaving);
                    Modifier withFlags = modifier.then(flags);
                    // Both callbacks are remembered, so recompositions reuse the same instances. A
                    // new one is made only when target's value or the exit spec instance changes.
                    boolean keyChanged = composer.changedValue(target);
                    Object targetLambda = composer.rememberedValue();
                    if (keyChanged || targetLambda == empty) {
                        targetLambda = new TargetLambda(target, (byte) 0);
                        composer.updateRememberedValue(targetLambda);
                    }
                    Function1 effect = (Function1) targetLambda;
                    boolean exitChanged = composer.changedInstance(key);
                    Object exitLambda = composer.rememberedValue();
                    if (exitChanged || exitLambda == empty) {
                        exitLambda = new ExitLambda(key);
                        composer.updateRememberedValue(exitLambda);
                    }
                    Function2 content = (Function2) exitLambda;
                    // The child content is wrapped in a remembered composable lambda under a fixed
                    // key before everything is passed to ValueEncoder.layout.
                    ComposableLambdaFn bodyFn = UiRuntime.rememberLambda(1831990167, new ContentLambda(target, (Function4) slot, factory, body), composer);
                    ValueEncoder.layout(this.scope, effect, withFlags, source, key, content, bodyFn, composer, 100663296);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                Modifier modifier = (Modifier) target;
                EnterSpec enter = (EnterSpec) transform;
                ExitSpec exit = (ExitSpec) spec;
                Function2 content = (Function2) slot;
                // 100663297 is the flags value used in the opcode 0 branch with bit 0 set.
                int flags = ChangedFlags.update(100663297);
                ValueEncoder.layout(this.scope, this.handler, modifier, enter, exit, content, body, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
