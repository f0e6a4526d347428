package unnamed;

// Stand-in holder for Material3's ColorSchemeKeyTokens.value: a colour role's colour (the baseline light scheme's).
public final class ColorResolver {
    public static long resolve(q30 token, Composer composer) {
        return token.color;
    }
}
