/*
 * Function2 that stores the arguments of a composable call and re-invokes it with the composer it
 * is given. Opcode 0 calls ContentColorComposables.content with the first four fields and the
 * lambda in fifth. Any other opcode calls ComposeFunctions.animatedContent. The incoming changed
 * value is only cast-checked as an Integer. The flags actually passed on are always built from the
 * captured extra value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxedFunction2 implements Function2<Object, Object, Object> {

    public final byte opcode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int extra;

    public BoxedFunction2(Object field1, Object field2, Object field3, Object field4, Object field5, int field6, byte opcode) {
        this.opcode = opcode;
        first = field1;
        second = field2;
        third = field3;
        fourth = field4;
        fifth = field5;
        extra = field6;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (opcode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Bit 0 is forced on before ChangedFlags.update. For example, extra 6 becomes 7.
                ContentColorComposables.content((ContentColorHolder) first, (ContentStyle) second, (ContentShape) third, (ContentPadding) fourth, (ComposableLambdaFn) fifth, composer, ChangedFlags.update(extra | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changed = ChangedFlags.update(extra | 1);
                ComposeFunctions.animatedContent((StateTransition) first, (TransitionItem) second, third, fourth, (TransitionOptions) fifth, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
