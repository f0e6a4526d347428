package unnamed;

// Stand-in for Compose UI's stringResource (string, G) and stringResource(id, args) (formattedString, H).
public final class StringResources {
    public static String string(int id, Composer composer) {
        return composer.context.getResources().getString(id);
    }

    public static String formattedString(int id, Object[] args, Composer composer) {
        return composer.context.getResources().getString(id, args);
    }

    public static String G(int id, Composer composer) {
        return string(id, composer);
    }

    public static String H(int id, Object[] args, Composer composer) {
        return formattedString(id, args, composer);
    }
}
