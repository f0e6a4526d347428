package unnamed;

// Stand-in holder: box = Box(modifier, content) (content gets the box scope).
public final class Boxes {
    public static void box(Object modifier, Object content, SlotComposer composer, int changed, int defaults) {
        composer.layout(LayoutPolicy.BOX_TOP_START, modifier, ComposeScope.INSTANCE, content);
    }
}
