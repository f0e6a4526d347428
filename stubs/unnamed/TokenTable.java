package unnamed;

// Stand-in holder for a Material3 token's default value under the name BottomSheetHandle uses.
public final class TokenTable {
    public static final TokenValue defaultValue = new TokenValue();
}
