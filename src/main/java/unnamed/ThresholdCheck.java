/*
 * Returns a value for a fixed source and limit. Kinds 0 and 1 convert the limit through the
 * density's S call and return a Float. Other kinds return a Boolean telling whether a lazy list
 * has scrolled past the limit.
 */
package unnamed;

public final class ThresholdCheck implements ClickHandler {
    public final byte type;
    public final Object source;
    public final float threshold;

    public ThresholdCheck(Object source, float threshold, byte type) {
        this.type = type;
        this.source = source;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        byte kind = this.type;
        float limit = this.threshold;
        Object src = this.source;
        float result;
        switch (kind) {
            case 0:
                result = ((ComposeDensity) src).S(limit);
                break;
            case 1:
                result = ((ComposeDensity) src).S(limit);
                break;
            default:
                LazyListScrollState controller = (LazyListScrollState) src;
                // For example, index 0 with offset 30 and limit 24 gives true, while offset 20
                // gives false. Any first visible index above 0 gives true.
                return controller.firstVisibleItemIndex > 0 || controller.firstVisibleItemScrollOffset > limit;
        }
        return result;
    }
}
