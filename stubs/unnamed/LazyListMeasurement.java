package unnamed;

// Stand-in for Compose foundation's LazyListMeasureResult (the empty
// result a LazyListState starts from; the stand-in lays lists out as views, so nothing reads it).
public class LazyListMeasurement {
    /**
     * Discards every argument, where Compose's LazyListMeasureResult keeps them as properties.
     */
    public LazyListMeasurement(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll,
            Object measureResult, float scrollBackAmount, boolean remeasureNeeded, Object coroutineScope, Object density,
            long childConstraints, int totalItemsCount, Object visibleItemsInfo, int viewportStartOffset,
            int viewportEndOffset, int afterContentPadding, LayoutOrientation orientation, int beforeContentPadding, int mainAxisItemSpacing) {
    }
}
