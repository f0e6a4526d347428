package unnamed;

// Stand-in holder under an obfuscated name: b = LazyColumn (content lists the items on a ListScope).
public final class t81 {
    public static void b(int changed, int defaults, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, Object overscroll, mc1 content, id1 composer, c42 state, fg2 modifier,
            nu2 contentPadding, boolean reverseLayout) {
        ListScope.lazyList(true, modifier, contentPadding, content, composer);
    }
}
