package unnamed;

// Stand-in for Compose foundation's HorizontalAlignElement.
public class HorizontalAlignElement extends Modifier.Align {
    public HorizontalAlignElement(Object alignment) {
        super(alignment);
    }
}
