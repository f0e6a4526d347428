/*
 * Composable Function2 that emits one layout node and runs a child lambda inside it, in one of two
 * shapes chosen by constructor. Opcode 0 uses a modifier that is padded, filled and bound to a
 * ModifierState, plus a measure policy from MeasurePolicies.column, and calls the child with
 * ComposeScope.INSTANCE. Opcode 1 uses a LayerModifier tied to a state transition, plus a policy
 * from PainterFactory.create with top-start alignment, and calls the child with the captured
 * ContentScope. Both branches follow the same node sequence: skip check, start the reusable node,
 * create or reuse it, set policy, locals, key hash and modifier, run the child, end the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2<Object, Object, Object> {

    public final byte opcode;
    public final Object first;
    public final Object second;
    public final ComposableLambdaFn callback;

    public LayoutLambda(Modifier field1, ModifierState field2, ComposableLambdaFn field3) {
        this.opcode = 0;
        first = field1;
        second = field2;
        callback = field3;
    }

    /**
     * Argument order differs from the field order: the callback is the second parameter and the
     * scope the third.
     */
    public LayoutLambda(StateTransition field1, ComposableLambdaFn field3, ContentScope field4) {
        this.opcode = 1;
        first = field1;
        callback = field3;
        second = field4;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.opcode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // The body is skipped to the group end only when the low two bits of changed are 2
                // and the composer is skipping.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier padded = Paddings.padding((Modifier) first, 0F, 8F, 1);
                    Modifier modifier = ModifierChains.withState(LayoutModifiers.fill(padded), (ModifierState) second);
                    LazyState measurePolicy = MeasurePolicies.column(UiRuntime.top, Alignments.start, composer, 0);
                    // The key hash, local map and materialized modifier are read before
                    // startReusableNode and written into the node once it exists.
                    int keyHash = KeyHashAndBackgroundHelpers.currentKeyHash(composer);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposeFunctions.materialize(composer, modifier);
                    CompositionDebug.instance.getClass();
                    composer.startReusableNode();
                    // While inserting, a new node is created with the factory. On recomposition
                    // the node already at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNode.set(ComposeNodeFactory.typeTwentyFour, composer, measurePolicy);
                    ComposeNode.set(ComposeNodeFactory.typeTwentyThree, composer, localMap);
                    ComposeNodeKey key = ComposeNodeFactory.typeTwentyFive;
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged node skips this write.
                    if (composer.inserting || !SizeModifiers.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils.setIntWithDefault(keyHash, composer, keyHash, key);
                    }
                    ComposeNode.set(ComposeNodeFactory.typeTwentyTwo, composer, materialized);
                    // The child runs between node start and endNode(true), so whatever it emits
                    // becomes a child of this node.
                    callback.invoke(ComposeScope.INSTANCE, composer, 6);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The modifier here is a LayerModifier over a LayerBlock built from the
                    // transition with mode byte 2.
                    LayerBlock block = new LayerBlock((StateTransition) first, (byte) 2);
                    LayerModifier content = new LayerModifier(block);
                    ContentScope wrapper = (ContentScope) second;
                    LayoutPolicy policy = PainterFactory.create(Alignments.topStart, false);
                    int keyHash = KeyHashAndBackgroundHelpers.currentKeyHash(composer);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposeFunctions.materialize(composer, content);
                    CompositionDebug.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNode.set(ComposeNodeFactory.typeTwentyFour, composer, policy);
                    ComposeNode.set(ComposeNodeFactory.typeTwentyThree, composer, localMap);
                    ComposeNodeKey key = ComposeNodeFactory.typeTwentyFive;
                    if (composer.inserting || !SizeModifiers.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils.setIntWithDefault(keyHash, composer, keyHash, key);
                    }
                    ComposeNode.set(ComposeNodeFactory.typeTwentyTwo, composer, materialized);
                    // Here the child's receiver is the captured ContentScope rather than the
                    // shared ComposeScope instance.
                    callback.invoke(wrapper, composer, 6);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
