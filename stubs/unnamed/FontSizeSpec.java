package unnamed;

// Stand-in for a boxed TextUnit under the name ScreenLambda uses.
public class FontSizeSpec extends BoxedTextUnit {
    public FontSizeSpec(long value) {
        super(value);
    }
}
