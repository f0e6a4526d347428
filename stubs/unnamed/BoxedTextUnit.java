package unnamed;

// Stand-in for a boxed TextUnit (Glance text's font size) (a = the packed unit).
public class BoxedTextUnit {
    public final long a;

    public BoxedTextUnit(long value) {
        this.a = value;
    }
}
