package unnamed;

// Stand-in for Compose foundation's RowMeasurePolicy.
public class AlignedRowPolicy extends RowPolicy implements Pointer {
    public AlignedRowPolicy(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        super(arrangement, alignment);
    }
}
