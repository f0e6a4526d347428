/*
 * Function that places each item of the captured list into the PlaceScope it receives, at offset
 * (0, 0). Opcode 0 uses PlaceScope.placeRelative and any other opcode uses PlaceScope.place.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class BatchApplier implements Function1<Object, Object> {

    public final byte opcode;
    public final ArrayList items;

    public BatchApplier(ArrayList items, byte opcode) {
        this.opcode = opcode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        PlaceScope scope = (PlaceScope) arg;
        switch (opcode) {
            case 0: {
                // The size is read once before the loop, so items added to the list during
                // placement are not placed.
                int count = items.size();

                for (int i = 0; i < count; ++i) {
                    PlaceScope.placeRelative(scope, (PlaceableItem) items.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                int count = items.size();

                for (int i = 0; i < count; ++i) {
                    PlaceScope.place(scope, (PlaceableItem) items.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
