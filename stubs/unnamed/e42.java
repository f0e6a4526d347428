package unnamed;

// Stand-in holder: a = rememberLazyListState.
public final class e42 {
    public static c42 a(id1 composer) {
        return TextStyleDefaults.rememberTextStyle(composer);
    }
}
