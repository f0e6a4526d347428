package unnamed;

// Stand-in for Material3's SheetState under its obfuscated name (AnimationHost is the one class).
public class xs3 extends AnimationHost {
    public xs3(Object confirmValueChange) {
        super(confirmValueChange);
    }
}
