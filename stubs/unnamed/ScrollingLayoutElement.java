package unnamed;

// Stand-in for Compose foundation's scroll layout element (ScrollingContainerElement does the work).
public class ScrollingLayoutElement extends Modifier {
    /**
     * The state is dropped; Compose offsets content by it.
     */
    public ScrollingLayoutElement(Object state) {
    }
}
