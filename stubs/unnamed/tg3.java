package unnamed;

// Stand-in for Compose foundation's RowMeasurePolicy under its obfuscated name.
public class tg3 extends RowPolicy implements Pointer {
    public tg3(rj arrangement, er alignment) {
        super(arrangement, alignment);
    }
}
