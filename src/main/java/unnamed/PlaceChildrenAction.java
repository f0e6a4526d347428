/*
 * Places each measured child of a column-like layout in array order. The vertical position is
 * taken from offsets at the child's index. The horizontal position comes from the child's own
 * alignment when its parent data carries one, and otherwise from the measure policy's alignment.
 * The layout direction is read from the measure scope for each child and passed to whichever
 * alignment is used.
 */
package unnamed;

import kotlin.Unit;

public final class PlaceChildrenAction implements mc1 {
    public final MeasuredPlaceable[] placeables;
    public final f40 measurePolicy;
    public final int width;
    public final MeasureScope layoutDirectionProvider;
    public final int[] offsets;

    public PlaceChildrenAction(MeasuredPlaceable[] placeables, f40 measurePolicy, int width, MeasureScope layoutDirectionProvider, int[] offsets) {
        this.placeables = placeables;
        this.measurePolicy = measurePolicy;
        this.width = width;
        this.layoutDirectionProvider = layoutDirectionProvider;
        this.offsets = offsets;
    }

    @Override
    public final Object h(Object object) {
        PlaceScope scope = (PlaceScope) object;
        int index = 0;
        // index advances with the loop, so offsets needs an entry for every placeable or the
        // lookup throws ArrayIndexOutOfBoundsException.
        for (MeasuredPlaceable placeable : this.placeables) {
            int next = index + 1;
            placeable.getClass();
            Object parentData = placeable.D();
            // Parent data of any other type, or none at all, counts as having no alignment.
            RowColumnParentData childData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            ComposeLayoutDirection layoutDirection = this.layoutDirectionProvider.getLayoutDirection();
            CrossAxisAlignment alignment = childData != null ? childData.c : null;
            // width is the space both alignments position the child within, together with
            // placeable.f.
            int crossAxisSize = this.width;
            // Child alignment wins over the column's default horizontal alignment
            PlaceScope.place(scope, placeable,
                    alignment != null
                            ? alignment.a(crossAxisSize, placeable.f, layoutDirection)
                            : this.measurePolicy.b.a(placeable.f, crossAxisSize, layoutDirection),
                    this.offsets[index]);
            index = next;
        }
        return Unit.INSTANCE;
    }
}
