package unnamed;

// Stand-in for Compose foundation's scrolling container element under its obfuscated name.
public class ek3 extends Modifier.Scroll {
    public ek3(Object overscroll, Object flingBehavior, Object bringIntoView, Object interactionSource,
            et2 orientation, Object state, boolean reverse, boolean enabled) {
        super(orientation == et2.Vertical);
    }
}
