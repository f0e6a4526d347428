package unnamed;

// Stand-in for Compose foundation's Row measure policy (arrangement, vertical alignment).
public class RowPolicy extends LayoutPolicy {
    public RowPolicy(Object arrangement, Object alignment) {
        super(ROW, arrangement, alignment);
    }
}
