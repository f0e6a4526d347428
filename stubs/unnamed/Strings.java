package unnamed;

// Stand-in holder: get = stringResource.
public final class Strings {
    public static String get(int id, Composer composer) {
        return StringResources.string(id, composer);
    }
}
