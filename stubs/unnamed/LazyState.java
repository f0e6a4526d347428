package unnamed;

// Stand-in for the Column measure policy type under the name two decompiled files use.
public class LazyState extends ColumnPolicy {
    public LazyState(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
