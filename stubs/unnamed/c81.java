package unnamed;

// Stand-in holder for Compose UI's stringResource under its obfuscated name (G, H with format args).
public final class c81 {
    public static String G(int id, id1 composer) {
        return StringResources.string(id, composer);
    }

    public static String H(int id, Object[] args, id1 composer) {
        return StringResources.formattedString(id, args, composer);
    }
}
