package unnamed;

// Stand-in for a Material3 token value type under the name BottomSheetHandle uses.
public class TokenValue {
}
