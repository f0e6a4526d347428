package unnamed;

/** ValueProvider under the name DefaultValueProvider and LongValueResolver give it. */
public interface ValueSource extends ValueProvider {
}
