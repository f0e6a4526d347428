/*
 * Function2 that re-invokes ItemDisplay.b with the stored item, the strength and a fixed true
 * flag. It always uses changed flags 49 passed through ChangedFlags.update. The incoming changed
 * value is only cast-checked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatStyleLambda implements Function2<Object, Object, Object> {

    public FloatStyleLambda(Item modifier, float strength, int i0) {
        this.modifier = modifier;
        this.strength = strength;
    }

    public final float strength;
    public final Item modifier;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        ItemDisplay.b(modifier, strength, true, composer, ChangedFlags.update(49));
        return Unit.INSTANCE;
    }
}
