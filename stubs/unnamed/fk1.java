package unnamed;

// Stand-in for Compose foundation's HorizontalAlignElement under its obfuscated name.
public class fk1 extends Modifier.Align {
    public fk1(Object alignment) {
        super(alignment);
    }
}
