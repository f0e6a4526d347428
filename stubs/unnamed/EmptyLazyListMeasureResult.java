package unnamed;

// Stand-in for the empty MeasureResult of a lazy list.
public class EmptyLazyListMeasureResult {
}
