package unnamed;

// Stand-in holder: start = a StringBuilder of the given pieces, in order.
public final class StringBuilders {
    public static StringBuilder start(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
