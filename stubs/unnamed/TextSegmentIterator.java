package unnamed;

// Stand-in for Compose UI's accessibility text-segment iterator (e the shared instance).
public class TextSegmentIterator {
    public static TextSegmentIterator e;
}
