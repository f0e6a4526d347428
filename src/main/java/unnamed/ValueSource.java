package unnamed;

/** ValueProvider under the name DefaultValueProvider gives it. */
public interface ValueSource extends ValueProvider {
}
