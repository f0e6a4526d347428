package unnamed;

// Stand-in for Compose foundation's Column measure policy (arrangement, horizontal alignment).
public class ColumnPolicy extends LayoutPolicy {
    public ColumnPolicy(Object arrangement, Object alignment) {
        super(COLUMN, arrangement, alignment);
    }
}
