package unnamed;

import kotlin.Unit;

public final class PlaceChildrenAction implements mc1 {
    public final jy2[] placeables;
    public final f40 measurePolicy;
    public final int width;
    public final id2 layoutDirectionProvider;
    public final int[] offsets;

    public PlaceChildrenAction(jy2[] placeables, f40 measurePolicy, int width, id2 layoutDirectionProvider, int[] offsets) {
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
        for (jy2 placeable : this.placeables) {
            int next = index + 1;
            placeable.getClass();
            Object parentData = placeable.D();
            pg3 childData = parentData instanceof pg3 ? (pg3) parentData : null;
            ComposeLayoutDirection layoutDirection = this.layoutDirectionProvider.getLayoutDirection();
            te0 alignment = childData != null ? childData.c : null;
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
