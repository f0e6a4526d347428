package unnamed;

// Stand-in for Compose foundation's BoxChildDataElement under the name BoxConstraintsScope uses.
public class BoxAlignmentElement extends at {
    public BoxAlignmentElement(Object alignment, boolean matchParentSize) {
        super(alignment, matchParentSize);
    }
}
