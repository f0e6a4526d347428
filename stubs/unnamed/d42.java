package unnamed;

// Stand-in for the empty MeasureResult of a lazy list under its obfuscated name.
public class d42 {
}
