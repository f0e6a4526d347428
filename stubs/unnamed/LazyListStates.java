package unnamed;

// Stand-in holder: a = rememberLazyListState.
public final class LazyListStates {
    public static LazyListScrollState a(id1 composer) {
        return TextStyleDefaults.rememberTextStyle(composer);
    }
}
