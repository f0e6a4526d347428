package unnamed;

// Stand-in for Compose foundation's scrolling container element.
public class ScrollingContainerElement extends Modifier.Scroll {
    public ScrollingContainerElement(Object overscroll, Object flingBehavior, Object bringIntoView, Object interactionSource,
            LayoutOrientation orientation, Object state, boolean reverse, boolean enabled) {
        // Only the orientation is kept; every other argument is dropped.
        super(orientation == LayoutOrientation.Vertical);
    }
}
