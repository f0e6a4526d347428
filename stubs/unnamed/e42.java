package unnamed;

// Stand-in holder: a = rememberLazyListState.
public final class e42 {
    public static c42 a(id1 composer) {
        return (c42) composer.remember(new Object[0], new it1((byte) 10));
    }
}
